/*
 * Keeps a medication reorder screen in step with its view model. Setting a view model, or a change
 * in any of four observed values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, rereads only the values whose bits are set, re-registers for
 * their changes and writes the results into the title, subtitle, close button, image, description
 * and footer views. onFieldChange receives observable changes and maps each registration slot to
 * its bit. Three small listener classes forward clicks to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationOrderViewModel;

public final class ActivityOrderMedicationBinding extends MedicationOrderBinding2 {
    /**
     * Maps the ids of views that carry no binding expressions to slots 7 to 11 of the array built
     * by mapBindings, so those views are found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public SecondActionClickListener mSecondActionListener;
    public FirstActionClickListener mFirstActionListener;
    public CloseClickListener mCloseListener;
    /**
     * One bit per input: 0x1 quantity, 0x2 getReady, 0x4 getError, 0x8 getErrorMessage, 0x10 the
     * view model itself, 0x20 full rebind. It starts with every bit set, and the constructor's
     * invalidateAll then narrows it to 0x20, which every mask in executeBindings contains.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view16, 7);
        sViewsWithIds.put(R.id.imageView57, 8);
        sViewsWithIds.put(R.id.textView146, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.view15, 11);
    }

    public ActivityOrderMedicationBinding(DataBindingComponent bindingComponent, View view) {
        // Finds the views of the inflated layout and fills a 12-entry array; the private
        // constructor casts its bound entries into the typed fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ActivityOrderMedicationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageButton) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );
        // Clears the lookup tags the layout put on each bound view once they are resolved;
        // setRootTag then links this binding to the root view.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.closeButton.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings to compute every value.
        invalidateAll();
    }

    @Override
    public void setViewModel(MedicationOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every mask that reads a view model value or sets a listener, so all
            // outputs are refreshed for the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change arriving during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicationOrderViewModel viewModel = this.mViewModel;
        String descriptionText = null;
        boolean optionsAvailable = false;
        boolean footerVisible = false;
        String footerText = null;
        SecondActionClickListener secondActionListener = null;
        FirstActionClickListener firstActionListener = null;
        CloseClickListener closeListener = null;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs when quantity changed, the view model changed or on a full rebind; for example
            // dirtyFlags 0x1 passes 0x31 but fails 0x32, 0x34, 0x30 and 0x38, so only the
            // description is recomputed.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelQuantity = null;
                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                }
                // Moves the slot 0 change listener to the current observable, which is null when
                // there is no view model, so a later set on it reaches onChangeViewModelQuantity.
                updateRegistration(0, viewModelQuantity);
                int quantity = viewModelQuantity != null ? viewModelQuantity.get() : 0;
                // A missing view model or quantity formats the string with 0; a quantity of 3
                // formats it with 3.
                descriptionText = descriptionView.getResources().getString(R.string.medication_reorder_nicotine_info, quantity);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelOptionsAvailable = null;
                if (viewModel != null) {
                    // read viewModel.optionsAvailable
                    viewModelOptionsAvailable = viewModel.getReady();
                }
                updateRegistration(1, viewModelOptionsAvailable);
                if (viewModelOptionsAvailable != null) {
                    optionsAvailable = viewModelOptionsAvailable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelFooterVisible = null;
                if (viewModel != null) {
                    // read viewModel.footerVisible
                    viewModelFooterVisible = viewModel.getError();
                }
                updateRegistration(2, viewModelFooterVisible);
                if (viewModelFooterVisible != null) {
                    footerVisible = viewModelFooterVisible.get();
                }
            }
            // When the view model is null, the three listener locals stay null, so the block below
            // removes the click handlers.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // listeners are created once and re-pointed at the current view model
                secondActionListener = mSecondActionListener;
                if (secondActionListener == null) {
                    secondActionListener = new SecondActionClickListener();
                    mSecondActionListener = secondActionListener;
                }
                secondActionListener.value = viewModel;
                firstActionListener = mFirstActionListener;
                if (firstActionListener == null) {
                    firstActionListener = new FirstActionClickListener();
                    mFirstActionListener = firstActionListener;
                }
                firstActionListener.value = viewModel;
                closeListener = mCloseListener;
                if (closeListener == null) {
                    closeListener = new CloseClickListener();
                    mCloseListener = closeListener;
                }
                closeListener.value = viewModel;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelFooterText = null;
                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.getErrorMessage();
                }
                updateRegistration(3, viewModelFooterText);
                if (viewModelFooterText != null) {
                    footerText = viewModelFooterText.get();
                }
            }
        }

        // optionsAvailable enables the title and subtitle and is passed to
        // BindingAdapters.setVisibility for the image and the description.
        if ((dirtyFlags & 0x32L) != 0) {
            this.titleView.setEnabled(optionsAvailable);
            this.subtitleView.setEnabled(optionsAvailable);
            BindingAdapters.setVisibility(this.imageView, optionsAvailable);
            BindingAdapters.setVisibility(this.descriptionView, optionsAvailable);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleView.setOnClickListener(firstActionListener);
            this.subtitleView.setOnClickListener(secondActionListener);
            this.closeButton.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, footerText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setVisibility(this.footerView, footerVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet bound, means the views are
            // out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuantity((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOptionsAvailable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFooterVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFooterText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelQuantity(ObservableInt viewModelQuantity, int fieldId) {
        switch (fieldId) {
           // Only a change reported with field id 0 sets the bit; any other id returns false and
           // leaves the flags alone.
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOptionsAvailable(ObservableBoolean viewModelOptionsAvailable, int fieldId) {
        switch (fieldId) {
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFooterVisible(ObservableBoolean viewModelFooterVisible, int fieldId) {
        switch (fieldId) {
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFooterText(ObservableField<String> viewModelFooterText, int fieldId) {
        switch (fieldId) {
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken.
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 52 :
                setViewModel((MedicationOrderViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Created once in executeBindings and re-pointed at each new view model through value; a click
     * goes to doClose with the clicked view.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public MedicationOrderViewModel value;

        @Override
        public void onClick(View arg0) {
            value.doClose(arg0);
        }
    }

    public static final class FirstActionClickListener implements View.OnClickListener {
        public MedicationOrderViewModel value;

        @Override
        public void onClick(View arg0) {
            // Bound to the title view; its click sends OrderPlaced to the view model.
            value.sendEvent(MedicationOrderViewModel.Event.OrderPlaced.INSTANCE);
        }
    }

    public static final class SecondActionClickListener implements View.OnClickListener {
        public MedicationOrderViewModel value;

        @Override
        public void onClick(View arg0) {
            // Bound to the subtitle view; its click sends ShowPractitioners.
            value.sendEvent(MedicationOrderViewModel.Event.ShowPractitioners.INSTANCE);
        }
    }
}
