/*
 * Keeps a quit-date confirmation screen in step with its view model, in both directions. Seven
 * observed view model values, the view model itself and a full-rebind request each own a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, rereads only the affected values and
 * updates two check boxes, the confirm button and three text views. The two InverseBindingListener
 * fields carry check box taps back into the view model's booleans, and the change callbacks of
 * those booleans then mark their bits again. ConfirmClickListener decides what the confirm button
 * does from the same two booleans.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel;



public final class ActivityQuitdateConfirmBinding extends QuitDateConfirmBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reused across rebinds; only its value field changes when a new view model is set.
     */
    public ConfirmClickListener mConfirmListener;

    // writes the first check box state back into the view model
    public InverseBindingListener firstCheckBoxIsChecked = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the box's new state in getHasQuitDate; with no view model or a null
            // observable the tap is not stored anywhere.
            final boolean checked = firstCheckBox.isChecked();
            final QuitDateConfirmViewModel viewModel = ActivityQuitdateConfirmBinding.this.viewModel;
            if (viewModel != null) {
                final ObservableBoolean viewModelFirstOptionChecked = viewModel.getHasQuitDate();
                if (viewModelFirstOptionChecked != null) {
                    viewModelFirstOptionChecked.set(checked);
                }
            }
        }
    };

    // writes the second check box state back into the view model
    public InverseBindingListener secondCheckBoxIsChecked = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the first listener, but for the second box and getHasCheckIn, whose change
            // then flips the first box's visibility flag in executeBindings.
            final boolean checked = secondCheckBox.isChecked();
            final QuitDateConfirmViewModel viewModel = ActivityQuitdateConfirmBinding.this.viewModel;
            if (viewModel != null) {
                final ObservableBoolean viewModelSecondOptionChecked = viewModel.getHasCheckIn();
                if (viewModelSecondOptionChecked != null) {
                    viewModelSecondOptionChecked.set(checked);
                }
            }
        }
    };

    /**
     * Bits: 0x1 getHasCheckIn, 0x2 getHasQuitDate, 0x4 getContinueTextRes, 0x8 getShowResult, 0x10
     * getQuitTextSmokingRes, 0x20 getQuitTitleRes, 0x40 getUserName, 0x80 the view model, 0x100
     * full rebind; every bit is set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.quitDateAchievedImageView, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }

    public ActivityQuitdateConfirmBinding(DataBindingComponent bindingComponent, View view) {
        // Fills a 10-entry view array; slots 7 to 9 come from sViewsWithIds, and the cast slots 0
        // to 6 are the bound views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private ActivityQuitdateConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (AppCompatCheckBox) bindings[3],
                (AppCompatCheckBox) bindings[4],
                (Button) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        this.headerView.setTag(null);
        this.bodyView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        // Sets only 0x100, the one bit that installs the check box listeners, so they are attached
        // on this first pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(QuitDateConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 appears in every value mask and in the listener mask 0x180, so a new view model
            // refreshes every output except the check box listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that land during this pass stay pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuitDateConfirmViewModel viewModel = this.viewModel;
        boolean secondOptionChecked = false;
        boolean firstCheckBoxVisible = false;
        boolean firstOptionChecked = false;
        boolean secondCheckBoxVisible = false;
        int confirmButtonText = 0;
        boolean confirmEnabled = false;
        ConfirmClickListener confirmListener = null;
        int bodyText = 0;
        int footerText = 0;
        String headerText = null;
        // 0x1ff is the union of all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelSecondOptionChecked = null;
                if (viewModel != null) {
                    // read viewModel.hasCheckIn
                    viewModelSecondOptionChecked = viewModel.getHasCheckIn();
                }
                updateRegistration(0, viewModelSecondOptionChecked);
                if (viewModelSecondOptionChecked != null) {
                    secondOptionChecked = viewModelSecondOptionChecked.get();
                }
                // Each box's visibility flag is the negation of the other box's value: hasCheckIn
                // true gives the first box false, and a missing observable counts as false, giving
                // it true.
                firstCheckBoxVisible = !secondOptionChecked;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean viewModelFirstOptionChecked = null;
                if (viewModel != null) {
                    // read viewModel.hasQuitDate
                    viewModelFirstOptionChecked = viewModel.getHasQuitDate();
                }
                updateRegistration(1, viewModelFirstOptionChecked);
                if (viewModelFirstOptionChecked != null) {
                    firstOptionChecked = viewModelFirstOptionChecked.get();
                }
                // Mirror rule for the second box; if both values are true, both visibility flags
                // are false.
                secondCheckBoxVisible = !firstOptionChecked;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt viewModelConfirmButtonText = null;
                if (viewModel != null) {
                    // read viewModel.confirmButtonText
                    viewModelConfirmButtonText = viewModel.getContinueTextRes();
                }
                updateRegistration(2, viewModelConfirmButtonText);
                if (viewModelConfirmButtonText != null) {
                    // Holds a string resource id, or 0 when the view model or observable is
                    // absent.
                    confirmButtonText = viewModelConfirmButtonText.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelConfirmEnabled = null;
                if (viewModel != null) {
                    // read viewModel.confirmEnabled
                    viewModelConfirmEnabled = viewModel.getShowResult();
                }
                updateRegistration(3, viewModelConfirmEnabled);
                if (viewModelConfirmEnabled != null) {
                    // This one boolean enables the confirm button and is also the visibility flag
                    // for the body and footer views.
                    confirmEnabled = viewModelConfirmEnabled.get();
                }
            }
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                confirmListener = mConfirmListener;
                if (confirmListener == null) {
                    confirmListener = new ConfirmClickListener();
                    mConfirmListener = confirmListener;
                }
                confirmListener.value = viewModel;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt viewModelBodyText = null;
                if (viewModel != null) {
                    // read viewModel.bodyText
                    viewModelBodyText = viewModel.getQuitTextSmokingRes();
                }
                updateRegistration(4, viewModelBodyText);
                if (viewModelBodyText != null) {
                    bodyText = viewModelBodyText.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt viewModelFooterText = null;
                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.getQuitTitleRes();
                }
                updateRegistration(5, viewModelFooterText);
                if (viewModelFooterText != null) {
                    footerText = viewModelFooterText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelQuitDateText = null;
                if (viewModel != null) {
                    // read viewModel.quitDateText
                    viewModelQuitDateText = viewModel.getUserName();
                }
                updateRegistration(6, viewModelQuitDateText);
                // The header is the quitDateConfirmTitle format filled with getUserName's value;
                // null is passed as the argument when the view model or observable is missing.
                String quitDateText = viewModelQuitDateText != null ? viewModelQuitDateText.get() : null;
                headerText = this.headerView.getResources().getString(R.string.quitDateConfirmTitle, quitDateText);
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so echoing back a value that came from a tap does not trigger the inverse
            // listener again.
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstOptionChecked);
            BindingAdapters.setVisibility(this.secondCheckBox, secondCheckBoxVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setVisibility(this.firstCheckBox, firstCheckBoxVisible);
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondOptionChecked);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Makes each inverse listener the box's change handler, with no separate
            // OnCheckedChangeListener; this runs only on a full rebind, since the listeners are
            // fixed fields.
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, (androidx.databinding.InverseBindingListener) firstCheckBoxIsChecked);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, (androidx.databinding.InverseBindingListener) secondCheckBoxIsChecked);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
            BindingAdapters.setVisibility(this.bodyView, confirmEnabled);
            BindingAdapters.setVisibility(this.footerView, confirmEnabled);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Null when there is no view model, which clears the button's click handler.
            this.confirmButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // setText(int) treats the value as a string resource id, unlike the header, which
            // receives an already formatted string.
            this.confirmButton.setText(confirmButtonText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, headerText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.bodyView.setText(bodyText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.footerView.setText(footerText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x100; every mask in executeBindings contains
                // 0x100, so nothing is skipped.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot from updateRegistration to its change handler; true from a
        // handler makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondOptionChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFirstOptionChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmButtonText((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBodyText((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFooterText((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelQuitDateText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSecondOptionChecked(ObservableBoolean viewModelSecondOptionChecked, int fieldId) {
        switch (fieldId) {
           // Only field id 0 marks the bit; any other id is ignored and returns false.
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFirstOptionChecked(ObservableBoolean viewModelFirstOptionChecked, int fieldId) {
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

    private boolean onChangeViewModelConfirmButtonText(ObservableInt viewModelConfirmButtonText, int fieldId) {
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

    private boolean onChangeViewModelConfirmEnabled(ObservableBoolean viewModelConfirmEnabled, int fieldId) {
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

    private boolean onChangeViewModelBodyText(ObservableInt viewModelBodyText, int fieldId) {
        switch (fieldId) {
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFooterText(ObservableInt viewModelFooterText, int fieldId) {
        switch (fieldId) {
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelQuitDateText(ObservableField<String> viewModelQuitDateText, int fieldId) {
        switch (fieldId) {
           case 0: {
                synchronized(this) {
                        // Marks the header for reformatting on the next pass.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other variable id returns false without changing the binding.
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 52 :
                setViewModel((QuitDateConfirmViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        /**
         * The view model the confirm button acts on; it is replaced, not recreated, when the view
         * model changes.
         */
        public QuitDateConfirmViewModel value;

        @Override
        public void onClick(View arg0) {
            final QuitDateConfirmViewModel value = this.value;
            // hasQuitDate takes priority: when it is set, the tap tracks an analytics event and
            // records a check-in, and hasCheckIn is not consulted.
            if (value.getHasQuitDate().get()) {
                value.getAnalytics().track("QuitDateConfirm");
                value.recordCheckIn();
            } else if (value.getHasCheckIn().get()) {
                // Reached only when hasQuitDate is false and hasCheckIn is true; with neither set,
                // the tap does nothing.
                value.sendEvent(QuitDateConfirmViewModel.ConfirmAction.SecondOptionConfirmed.INSTANCE);
            }
        }
    }
}
