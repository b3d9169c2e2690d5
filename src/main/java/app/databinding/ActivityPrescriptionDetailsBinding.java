/*
 * Binds a PrescriptionDetailsViewModel to a prescription details screen. Six observable string
 * fields fill six ListEntryWithValue rows, and a reusable listener wires the back button to the
 * view model's close action. Setting the view model, a full invalidation or a change in a
 * registered field sets bits in dirtyFlags. executeBindings later reads and clears those bits
 * under the lock and rewrites only the rows whose own bit, or the view model or rebind bit, is
 * set.
 */
package app.databinding;

import ai.talvivia.common.view.ListEntryWithValue;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.PrescriptionDetailsViewModel;

public final class ActivityPrescriptionDetailsBinding
extends PrescriptionDetailsBinding {
    /**
     * Slots 8 and 9 hold an icon and a title that have no binding expressions; they are listed by
     * id so mapBindings still places them in the 10-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public PrescriptionDetailsCloseListener closeListener;
    // Bits 0-5 mark the observed fields, 64 the view model, 128 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * The five rows that the superclass does not hold are kept here; the constructor takes them
     * from slots 3 to 7.
     */
    public final ListEntryWithValue firstEntry;
    public final ListEntryWithValue secondEntry;
    public final ListEntryWithValue thirdEntry;
    public final ListEntryWithValue fourthEntry;
    public final ListEntryWithValue fifthEntry;

    static
    {
        VIEW_IDS.put(R.id.imageView83, 8);
        VIEW_IDS.put(R.id.textView187, 9);
    }

    public ActivityPrescriptionDetailsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, ActivityPrescriptionDetailsBinding.VIEW_IDS));
    }

    private ActivityPrescriptionDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass receives the back button from slot 1 and the prescription row from slot
        // 2.
        super(component, root, (ImageButton)bindings[1], (ListEntryWithValue)bindings[2]);
        ImageButton backButtonView = (ImageButton)bindings[1];
        ImageView iconView = (ImageView)bindings[8];
        ListEntryWithValue prescriptionEntry = (ListEntryWithValue)bindings[2];
        TextView titleView = (TextView)bindings[9];
        this.backButton.setTag(null);
        this.prescriptionEntry.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.firstEntry = (ListEntryWithValue)bindings[3];
        this.firstEntry.setTag(null);
        this.secondEntry = (ListEntryWithValue)bindings[4];
        this.secondEntry.setTag(null);
        this.thirdEntry = (ListEntryWithValue)bindings[5];
        this.thirdEntry.setTag(null);
        this.fourthEntry = (ListEntryWithValue)bindings[6];
        this.fourthEntry.setTag(null);
        this.fifthEntry = (ListEntryWithValue)bindings[7];
        this.fifthEntry.setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so every row is filled.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(PrescriptionDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 64 is part of every mask from 192 to 224, so replacing the view model refreshes
            // every row, every registration and the back button listener.
            this.dirtyFlags |= 64;
        }

        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mask;
        // Copying and zeroing under the lock means a change that arrives during the pass sets new
        // bits and leads to another pass.
        synchronized(this) {
            mask = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PrescriptionDetailsViewModel viewModel = this.viewModel;
        PrescriptionDetailsCloseListener closeclass = null;
        String medication = null;
        String quantity = null;
        String dose = null;
        String description = null;
        String doctor = null;
        String pharmacyName = null;
        // Field bits map as 0 drug name, 1 quantity, 2 prescriber name, 3 created date, 4 pharmacy
        // name, 5 indication. Each block tests its bit plus 192; for example, 200 is 8 | 64 | 128
        // for the created date.
        if((mask & 255) != 0) {
            if((mask & 193) != 0) {
                ObservableField<String> field = viewModel == null ? null : viewModel.getDrugName();
                // Registering under local id n routes this field's changes to onFieldChange as
                // localFieldId n. With a null view model, the null argument removes the earlier
                // registration and the row gets null text.
                this.updateRegistration(0, field);
                if(field != null) {
                    medication = field.get();
                }
            }

            if((mask & 194) != 0) {
                ObservableField<String> field = viewModel == null ? null : viewModel.getQuantity();
                this.updateRegistration(1, field);
                if(field != null) {
                    quantity = field.get();
                }
            }

            if((mask & 196) != 0) {
                ObservableField<String> field = viewModel == null ? null : viewModel.getPrescriberName();
                this.updateRegistration(2, field);
                if(field != null) {
                    doctor = field.get();
                }
            }

            if((mask & 200) != 0) {
                ObservableField<String> field = viewModel == null ? null : viewModel.getCreatedDate();
                this.updateRegistration(3, field);
                if(field != null) {
                    // The local named dose receives the created date, which ends up in fifthEntry.
                    dose = field.get();
                }
            }

            if((mask & 208) != 0) {
                ObservableField<String> field = viewModel == null ? null : viewModel.getPharmacyName();
                this.updateRegistration(4, field);
                if(field != null) {
                    pharmacyName = field.get();
                }
            }

            if((mask & 224) != 0) {
                ObservableField<String> field = viewModel == null ? null : viewModel.getIndication();
                this.updateRegistration(5, field);
                if(field != null) {
                    description = field.get();
                }
            }

            // The close listener is created once and then only repointed; with a null view model
            // the button gets a null listener, which removes the old handler.
            if((mask & 192) != 0 && viewModel != null) {
                closeclass = this.closeListener;
                if(closeclass == null) {
                    closeclass = new PrescriptionDetailsCloseListener();
                    this.closeListener = closeclass;
                }

                closeclass.viewModel = viewModel;
            }
        }

        if((mask & 192) != 0) {
            this.backButton.setOnClickListener(closeclass);
        }

        // Rows are not filled in field order: the drug name goes to prescriptionEntry, indication
        // to firstEntry, quantity to secondEntry, prescriber to thirdEntry, pharmacy to
        // fourthEntry and the created date to fifthEntry.
        if((mask & 193) != 0) {
            ListEntryWithValue.setText(this.prescriptionEntry, medication);
        }

        if((mask & 224) != 0) {
            ListEntryWithValue.setText(this.firstEntry, description);
        }

        if((mask & 194) != 0) {
            ListEntryWithValue.setText(this.secondEntry, quantity);
        }

        if((mask & 196) != 0) {
            ListEntryWithValue.setText(this.thirdEntry, doctor);
        }

        if((mask & 208) != 0) {
            ListEntryWithValue.setText(this.fourthEntry, pharmacyName);
        }

        if((mask & 200) != 0) {
            ListEntryWithValue.setText(this.fifthEntry, dose);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 128 alone satisfies every mask in executeBindings, so any other pending bits can be
            // overwritten.
            this.dirtyFlags = 128;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The nested tests select localFieldId 0 to 5 and set bit 1 << id. Only fieldId 0, the
        // whole-value change sent by ObservableField on set, marks a row dirty, and returning true
        // makes the framework request a rebind.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                if(localFieldId != 2) {
                    if(localFieldId != 3) {
                        if(localFieldId != 4) {
                            if(localFieldId != 5) {
                                return false;
                            }

                            if(fieldId == 0) {
                                synchronized(this) {
                                    this.dirtyFlags |= 32;
                                }

                                return true;
                            }

                            return false;
                        }

                        if(fieldId == 0) {
                            synchronized(this) {
                                this.dirtyFlags |= 16;
                            }

                            return true;
                        }

                        return false;
                    }

                    if(fieldId == 0) {
                        synchronized(this) {
                            this.dirtyFlags |= 8;
                        }

                        return true;
                    }

                    return false;
                }

                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                    }

                    return true;
                }

                return false;
            }

            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 2;
                }

                return true;
            }

            return false;
        }

        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 52 is handled; a value of another type fails the cast with ClassCastException.
        if(52 == variableId) {
            this.setViewModel(((PrescriptionDetailsViewModel)variable));
            return true;
        }

        return false;
    }

    /**
     * executeBindings attaches this listener only after giving it a non-null view model, so
     * doClose always reaches the view model from the last pass.
     */
    public static final class PrescriptionDetailsCloseListener implements View.OnClickListener {
        public PrescriptionDetailsViewModel viewModel;

        @Override
        public final void onClick(View view) {
            viewModel.doClose(view);
        }
    }

}
