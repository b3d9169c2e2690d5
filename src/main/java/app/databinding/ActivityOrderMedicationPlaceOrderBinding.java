/*
 * Binds the medication order screen's views to a MedicationPlaceOrderViewModel and sends the
 * screen's clicks back to it. Setting the view model, or a change in one of the seven observables
 * it exposes, sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views that depend on them. The two product checkboxes
 * also write back: their inverse listeners copy the checked state into the view model's gum and
 * patch flags. OrderClickListener moves the screen through product selection, gum side effects and
 * patch side effects, then places the order.
 */
package app.databinding;

import ai.talvivia.common.view.CaptionCheckBox;
import app.ui.BindingAdapters;
import app.ui.quiz.EntryBindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationPlaceOrderViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActivityOrderMedicationPlaceOrderBinding extends MedicationOrderBinding {
    /**
     * Maps the three views that have no binding tag to slots 9, 10 and 11 of the array built by
     * mapBindings; slots 0 to 8 are found through the views' binding tags.
     */
    public static final SparseIntArray viewIdIndexes;
    public final LinearLayout gumSideEffectsLayout;
    /**
     * These four listener fields are created on the first rebind that has a view model and then
     * reused, with only their viewModel field pointed at the current view model.
     */
    public ActivityOrderMedicationPlaceOrderBinding.OrderClickListener orderListener;
    public final TextView statusText;
    public ActivityOrderMedicationPlaceOrderBinding.PatchCheckedListener patchListener;
    public final LinearLayout patchSideEffectsLayout;
    public final ProgressBar progressBar;
    public ActivityOrderMedicationPlaceOrderBinding.GumCheckedListener gumListener;
    public ActivityOrderMedicationPlaceOrderBinding.CloseClickListener closeListener;
    /**
     * Copies the first checkbox's state into the view model's gum flag; with no view model, or a
     * null flag, the click is not recorded.
     */
    public InverseBindingListener gumCheckedBinding = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = ActivityOrderMedicationPlaceOrderBinding.this.firstCheckBox.getChecked();
            MedicationPlaceOrderViewModel viewModel = ActivityOrderMedicationPlaceOrderBinding.this.mOrderViewModel;
            if (viewModel != null) {
                ObservableBoolean observable = viewModel.getGumSelected();
                if (observable != null) {
                    observable.set(checked);
                }
            }

        }
    };
    /**
     * Does the same for the second checkbox and the patch flag.
     */
    public InverseBindingListener patchCheckedBinding = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = ActivityOrderMedicationPlaceOrderBinding.this.secondCheckBox.getChecked();
            MedicationPlaceOrderViewModel viewModel = ActivityOrderMedicationPlaceOrderBinding.this.mOrderViewModel;
            if (viewModel != null) {
                ObservableBoolean observable = viewModel.getPatchSelected();
                if (observable != null) {
                    observable.set(checked);
                }
            }

        }
    };
    /**
     * Bits 0 to 6 (values 1 to 64) mark a change in loading, patchSelected, buttonTextRes, error,
     * gumSelected, errorMessage and continueEnabled, in the order of the registration slots; 128
     * marks a new view model and 256 a full invalidate. Reads and writes are guarded by this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.viewFlipper, 9);
        viewIds.put(R.id.imageView57, 10);
        viewIds.put(R.id.textView146, 11);
        viewIdIndexes = viewIds;
    }

    /**
     * Asks mapBindings for 12 slots, one per view index, then hands the array to the private
     * constructor.
     */
    public ActivityOrderMedicationPlaceOrderBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIdIndexes));
    }

    /**
     * The casts depend on the slot numbers matching the layout, for example slot 7 is the place
     * button and slot 9 the ViewFlipper.
     */
    private ActivityOrderMedicationPlaceOrderBinding(DataBindingComponent component, View view, Object[] viewIds) {
        super(component, view, (Button) viewIds[7], (CaptionCheckBox) viewIds[2], (CaptionCheckBox) viewIds[3], (ImageButton) viewIds[1], (ViewFlipper) viewIds[9]);
        ImageView image = (ImageView) viewIds[10];
        TextView title = (TextView) viewIds[11];
        this.dirtyFlags = -1L;
        // Clears the binding tags, since mapBindings has already used them to find these views.
        this.placeButton.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.closeButton.setTag(null);
        ConstraintLayout root = (ConstraintLayout) viewIds[0];
        root.setTag(null);
        this.gumSideEffectsLayout = (LinearLayout) viewIds[4];
        this.gumSideEffectsLayout.setTag(null);
        this.patchSideEffectsLayout = (LinearLayout) viewIds[5];
        this.patchSideEffectsLayout.setTag(null);
        this.statusText = (TextView) viewIds[6];
        this.statusText.setTag(null);
        this.progressBar = (ProgressBar) viewIds[8];
        this.progressBar.setTag(null);
        this.setRootTag(view);
        // Replaces the starting value of dirtyFlags with 256 and requests the first binding pass.
        this.invalidateAll();
    }

    @Override
    public final void setOrderViewModel(@Nullable MedicationPlaceOrderViewModel viewModel) {
        this.mOrderViewModel = viewModel;
        // The bit is set under the lock so that it is not lost if executeBindings is taking and
        // clearing the flags on another thread.
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        // 52 is the same variable id that setVariable accepts.
        super.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and causes another pass, not a lost update.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String weeksSupplyText = null;
        String weeksSupplyText2 = null;
        boolean isNotLoading = false;
        int textRes = 0;
        boolean patchSelected = false;
        ActivityOrderMedicationPlaceOrderBinding.CloseClickListener closeListener = null;
        ActivityOrderMedicationPlaceOrderBinding.PatchCheckedListener patchListener = null;
        ActivityOrderMedicationPlaceOrderBinding.GumCheckedListener gumListener = null;
        boolean gumSelected = false;
        ActivityOrderMedicationPlaceOrderBinding.OrderClickListener orderListener = null;
        String statusMessage = null;
        boolean isStatusVisible = false;
        boolean isEnabled = false;
        boolean isLoading = false;
        int weeksSupply = 0;
        // While the view model is null, every value below keeps its default: false, 0 or null.
        MedicationPlaceOrderViewModel viewModel = this.mOrderViewModel;

        // 511 is all nine bits set; every section below also includes 384 (view model or
        // invalidate), so a new view model rereads every observable.
        if ((511L & dirtyFlags) != 0L) {
            if ((385L & dirtyFlags) != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }

                // Registers the observable in slot 0, so its later changes reach onFieldChange
                // with localFieldId 0; passing null unregisters what was there.
                this.updateRegistration(0, loading);
                if (loading != null) {
                    isLoading = loading.get();
                }

                // Derived so the place button and the progress bar are never shown together.
                isNotLoading = !isLoading;
            }

            // Only a new view model or a full invalidate refreshes the listeners and the supply
            // caption, because weeksSupply is a plain getter with no observable to watch.
            if ((dirtyFlags & 384L) != 0L) {
                if (viewModel != null) {
                    weeksSupply = viewModel.getWeeksSupply();
                    gumListener = this.gumListener;
                    // Without a view model the four listener locals stay null, so the click
                    // handlers set below are cleared.
                    if (gumListener == null) {
                        gumListener = new ActivityOrderMedicationPlaceOrderBinding.GumCheckedListener();
                        this.gumListener = gumListener;
                    }

                    gumListener.viewModel = viewModel;
                    patchListener = this.patchListener;
                    if (patchListener == null) {
                        patchListener = new ActivityOrderMedicationPlaceOrderBinding.PatchCheckedListener();
                        this.patchListener = patchListener;
                    }

                    patchListener.viewModel = viewModel;
                    orderListener = this.orderListener;
                    if (orderListener == null) {
                        orderListener = new ActivityOrderMedicationPlaceOrderBinding.OrderClickListener();
                        this.orderListener = orderListener;
                    }

                    orderListener.viewModel = viewModel;
                    closeListener = this.closeListener;
                    if (closeListener == null) {
                        closeListener = new ActivityOrderMedicationPlaceOrderBinding.CloseClickListener();
                        this.closeListener = closeListener;
                    }

                    closeListener.viewModel = viewModel;
                }

                // Formats the caption with the week count; for example a weeksSupply of 4 is
                // passed as the format argument, and with no view model 0 is passed.
                weeksSupplyText = this.firstCheckBox.getResources().getString(R.string.medication_reorder_weeks_supply, weeksSupply);
                weeksSupplyText2 = this.secondCheckBox.getResources().getString(R.string.medication_reorder_weeks_supply, weeksSupply);
            }

            if ((dirtyFlags & 386L) != 0L) {
                ObservableBoolean patch;
                if (viewModel != null) {
                    patch = viewModel.getPatchSelected();
                } else {
                    patch = null;
                }

                // Each observable below repeats this pattern with its own slot number, from 1 for
                // patchSelected to 6 for continueEnabled.
                this.updateRegistration(1, patch);
                if (patch != null) {
                    patchSelected = patch.get();
                }
            }

            if ((dirtyFlags & 388L) != 0L) {
                ObservableInt ob;
                if (viewModel != null) {
                    ob = viewModel.getButtonTextRes();
                } else {
                    ob = null;
                }

                this.updateRegistration(2, ob);
                if (ob != null) {
                    textRes = ob.get();
                }
            }

            if ((dirtyFlags & 392L) != 0L) {
                ObservableBoolean statusVis;
                if (viewModel != null) {
                    statusVis = viewModel.getError();
                } else {
                    statusVis = null;
                }

                this.updateRegistration(3, statusVis);
                if (statusVis != null) {
                    isStatusVisible = statusVis.get();
                }
            }

            if ((dirtyFlags & 400L) != 0L) {
                ObservableBoolean gum;
                if (viewModel != null) {
                    gum = viewModel.getGumSelected();
                } else {
                    gum = null;
                }

                this.updateRegistration(4, gum);
                if (gum != null) {
                    gumSelected = gum.get();
                }
            }

            if ((dirtyFlags & 416L) != 0L) {
                ObservableField<String> status;
                if (viewModel != null) {
                    status = viewModel.getErrorMessage();
                } else {
                    status = null;
                }

                this.updateRegistration(5, status);
                if (status != null) {
                    statusMessage = status.get();
                }
            }

            if ((dirtyFlags & 448L) != 0L) {
                ObservableBoolean enabled;
                if (viewModel != null) {
                    enabled = viewModel.getContinueEnabled();
                } else {
                    enabled = null;
                }

                this.updateRegistration(6, enabled);
                if (enabled != null) {
                    isEnabled = enabled.get();
                }
            }
        }

        // 448 is 256 + 128 + 64, so the enabled state changes on a full invalidate, a new view
        // model or a continueEnabled change.
        if ((dirtyFlags & 448L) != 0L) {
            this.placeButton.setEnabled(isEnabled);
        }

        if ((dirtyFlags & 384L) != 0L) {
            this.placeButton.setOnClickListener(orderListener);
            CaptionCheckBox.setText(this.firstCheckBox, weeksSupplyText);
            CaptionCheckBox.setText(this.secondCheckBox, weeksSupplyText2);
            this.closeButton.setOnClickListener(closeListener);
            LinearLayout layout = this.gumSideEffectsLayout;
            // Builds the gum and patch side-effect rows from string arrays, each from the
            // item_checkbox layout and wired to the matching checked listener.
            EntryBindingAdapters.setEntries(layout, layout.getResources().getStringArray(R.array.nicotine_gum_side_effects), R.layout.item_checkbox, gumListener);
            layout = this.patchSideEffectsLayout;
            EntryBindingAdapters.setEntries(layout, layout.getResources().getStringArray(R.array.nicotine_patch_side_effects), R.layout.item_checkbox, patchListener);
        }

        if ((dirtyFlags & 388L) != 0L) {
            this.placeButton.setText(textRes);
        }

        // 385 is 256 + 128 + 1, so the button and the progress bar swap visibility each time
        // loading changes.
        if ((dirtyFlags & 385L) != 0L) {
            BindingAdapters.setVisibility(this.placeButton, isNotLoading);
            BindingAdapters.setVisibility(this.progressBar, isLoading);
        }

        if ((dirtyFlags & 400L) != 0L) {
            CaptionCheckBox.setChecked(this.firstCheckBox, gumSelected);
        }

        // The inverse listeners are attached only on a full invalidate, not when the view model
        // changes, because they read mOrderViewModel when they fire.
        if ((dirtyFlags & 256L) != 0L) {
            CaptionCheckBox.setListeners(this.firstCheckBox, this.gumCheckedBinding);
            CaptionCheckBox.setListeners(this.secondCheckBox, this.patchCheckedBinding);
        }

        if ((dirtyFlags & 386L) != 0L) {
            CaptionCheckBox.setChecked(this.secondCheckBox, patchSelected);
        }

        if ((dirtyFlags & 416L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusMessage);
        }

        if ((dirtyFlags & 392L) != 0L) {
            BindingAdapters.setVisibility(this.statusText, isStatusVisible);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the full-invalidate bit; every section's mask includes 256, so the next pass
        // refreshes every view.
        synchronized (this) {
            this.dirtyFlags = 256L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeLoading((ObservableBoolean) object, fieldId);
                break;
            case 1:
                result = this.onChangePatchSelected((ObservableBoolean) object, fieldId);
                break;
            case 2:
                result = this.onChangeButtonTextRes((ObservableInt) object, fieldId);
                break;
            case 3:
                result = this.onChangeStatusVisible((ObservableBoolean) object, fieldId);
                break;
            case 4:
                result = this.onChangeGumSelected((ObservableBoolean) object, fieldId);
                break;
            case 5:
                result = this.onChangeStatusMessage((ObservableField) object, fieldId);
                break;
            case 6:
                result = this.onChangeContinueEnabled((ObservableBoolean) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeLoading(ObservableBoolean object, int fieldId) {
        // Field id 0 is what an observable reports for a change of its own value; any other id
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePatchSelected(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeButtonTextRes(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStatusVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeGumSelected(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStatusMessage(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeContinueEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        // Any other variable id is not part of this layout and returns false.
        if (52 == variableId) {
            this.setOrderViewModel((MedicationPlaceOrderViewModel) variable);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Forwards the clicked view to the view model's doClose.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public MedicationPlaceOrderViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            this.viewModel.doClose(arg0);
        }
    }

    /**
     * Handles clicks on rows in the gum side-effects list; only checkbox views are acted on, and
     * the click toggles that row in the view model's set of selected gum side effects.
     */
    public static final class GumCheckedListener implements View.OnClickListener {
        public MedicationPlaceOrderViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            MedicationPlaceOrderViewModel viewModel = this.viewModel;
            if (arg0 instanceof AppCompatCheckBox) {
                viewModel.toggleSideEffect((CheckBox) arg0, viewModel.getSelectedGumSideEffects());
            }
        }
    }

    /**
     * Reads the view model's current step when the click happens; a null step or any other step
     * value leaves the click doing nothing.
     */
    public static final class OrderClickListener implements View.OnClickListener {
        public MedicationPlaceOrderViewModel viewModel;

        @Override
        public final void onClick(View view) {
            MedicationPlaceOrderViewModel viewModel = this.viewModel;
            MedicationPlaceOrderViewModel.Step step = viewModel.getCurrentStep().getValue();
            // Moves on to the next side-effects step, or places the order after the last one
            if (step == MedicationPlaceOrderViewModel.Step.PatchSideEffects) {
                // From the patch step the order is placed, whichever products were chosen.
                viewModel.placeOrder();
            } else if (step == MedicationPlaceOrderViewModel.Step.GumSideEffects) {
                // Patch also chosen: the patch side-effects step comes next, so with both products
                // the user passes through both steps before the order is placed.
                if (viewModel.getPatchSelected().get()) {
                    viewModel.goToStep(MedicationPlaceOrderViewModel.Step.PatchSideEffects);
                } else {
                    viewModel.placeOrder();
                }
            } else if (step == MedicationPlaceOrderViewModel.Step.ProductSelection) {
                // With gum unchecked the patch step is chosen without checking the patch flag.
                if (viewModel.getGumSelected().get()) {
                    viewModel.goToStep(MedicationPlaceOrderViewModel.Step.GumSideEffects);
                } else {
                    viewModel.goToStep(MedicationPlaceOrderViewModel.Step.PatchSideEffects);
                }
            }
        }
    }

    /**
     * Same as GumCheckedListener, but updates the view model's set of selected patch side effects.
     */
    public static final class PatchCheckedListener implements View.OnClickListener {
        public MedicationPlaceOrderViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            MedicationPlaceOrderViewModel viewModel = this.viewModel;
            if (arg0 instanceof AppCompatCheckBox) {
                viewModel.toggleSideEffect((CheckBox) arg0, viewModel.getSelectedPatchSideEffects());
            }
        }
    }
}
