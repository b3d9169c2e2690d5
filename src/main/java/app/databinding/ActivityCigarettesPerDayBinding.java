/*
 * Connects a CigarettesPerDayViewModel to a screen with a count input, a closing image and a next
 * button, rebinding only the views whose dirty bits changed. Observable changes in the view model
 * arrive through onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under a lock and pushes the new values into the
 * views. Text typed by the user flows back through inputTextWatcher into the model's
 * cigarettesInput field. The two nested listeners hold the current view model and turn clicks into
 * model calls, and the save listener also stores the new daily count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.CurrencyUtils;
import app.di.SwitchingRxPredicateAdapter;
import app.analytics2.MoneySpentEventMapper;
import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.MoneySpentDaily;
import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerDayViewModel;
import onboarding.input.ExceptionForwarderF;
import logging.Logger;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds CigarettesPerDayViewModel to the daily-count screen. Dirty bits: 1 nextVisible, 2
 * cigarettesInput, 4 isCountValid, 8 the view model, 16 a full rebind. Each group tests its bit plus
 * 8 and 16, e.g. 25 = 16 + 8 + 1, and 31 covers them all.
 */
public final class ActivityCigarettesPerDayBinding extends CigarettesPerDayBinding {
    /**
     * Maps view ids that carry no binding expressions to their slots in the bindings array; slots
     * 0 to 3 hold the tagged views the constructor reads by index.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    public CloseClickListener closeClickListener;
    /**
     * Two-way binding for the input: copies the edited text into the model's cigarettesInput, and
     * drops the text when there is no model or no field. Once the field is registered, writing it
     * sets bit 2, so the text is pushed back on the next pass.
     */
    public InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityCigarettesPerDayBinding.this.smokingInVestmentInput);
            CigarettesPerDayViewModel model = ActivityCigarettesPerDayBinding.this.mViewModel;
            if ((model != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = model.getCigarettesInput();
                if ((observableField == null ? 0 : 1) != 0) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Pending dirty bits; outside the constructor every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    public SaveClickListener saveClickListener;

    static {
        VIEW_ID_INDEXES.put(R.id.onboardQuitDateTitleTextView, 4);
        VIEW_ID_INDEXES.put(R.id.cigarettesSmokedEditTextLayout, 5);
    }

    public ActivityCigarettesPerDayBinding(DataBindingComponent bindingComponent, View root) {
        // The layout yields six binding slots: indexes 0 to 3 come from tagged views, and 4 and 5
        // come from VIEW_ID_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_INDEXES));
    }

    private ActivityCigarettesPerDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[2], (ImageView) bindings[1], (Button) bindings[3]);
        // All bits start set; invalidateAll below replaces them with the rebind bit 16 alone,
        // which every group in executeBindings also tests.
        this.mDirtyFlags = -1L;
        this.smokingInVestmentInput.setTag((Object) null);
        this.onboardingImageSmoking.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.databinding.CigarettesPerDayBinding
    public final void setViewModel(CigarettesPerDayViewModel viewModel) {
        // The model is stored before the bit is raised, so the pass that requestRebind triggers
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Reports the change under id 52, the same id that setVariable routes to this method.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean nextVisible;
        String cigarettesCountInput;
        boolean isCountValid;
        CloseClickListener closeClickListener;
        SaveClickListener saveClickListener;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during a
            // pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        saveClickListener = null;
        closeClickListener = null;
        nextVisible = false;
        cigarettesCountInput = null;
        isCountValid = false;
        CigarettesPerDayViewModel model = this.mViewModel;
        // 31 covers every bit, so a pass with no dirty bits reads nothing from the model.
        if ((31 & dirtyFlags) != 0) {
            // Listeners are built only when a model exists; with no model both stay null, and the
            // views below get their click handlers cleared.
            if ((dirtyFlags & 24) != 0 && model != null) {
                // Each listener object is created once and reused, and only its value is pointed
                // at the current model.
                saveClickListener = this.saveClickListener;
                if (saveClickListener == null) {
                    saveClickListener = new SaveClickListener();
                    this.saveClickListener = saveClickListener;
                }
                saveClickListener.value = model;
                closeClickListener = this.closeClickListener;
                if (closeClickListener == null) {
                    closeClickListener = new CloseClickListener();
                    this.closeClickListener = closeClickListener;
                }
                closeClickListener.value = model;
            }
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean nextVisibleObservable = model != null ? model.getNextVisible() : null;
                // Registers the observable under local id 0 so its changes return through
                // onFieldChange case 0; passing null drops any earlier registration for that id.
                updateRegistration(0, nextVisibleObservable);
                // A missing model or field reads as false.
                nextVisible = nextVisibleObservable != null ? nextVisibleObservable.get() : false;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> cigarettesCountInputObservableField = model != null ? model.getCigarettesInput() : null;
                updateRegistration(1, cigarettesCountInputObservableField);
                cigarettesCountInput = cigarettesCountInputObservableField != null ? cigarettesCountInputObservableField.get() : null;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableBoolean countValidObservable = model != null ? model.isCountValid() : null;
                updateRegistration(2, countValidObservable);
                isCountValid = countValidObservable != null ? countValidObservable.get() : false;
            }
        }
        // Example: typing sets bit 2, and 2 & 26 is non-zero, so the text is rewritten; 2 & 24 is
        // zero, so the listeners are left alone.
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.smokingInVestmentInput, cigarettesCountInput);
        }
        // The watcher is attached only on a full rebind (bit 16), not on every text change.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.smokingInVestmentInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.inputTextWatcher);
        }
        if ((dirtyFlags & 24) != 0) {
            this.onboardingImageSmoking.setOnClickListener(closeClickListener);
            this.nextButton.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 28) != 0) {
            // The next button is enabled while isCountValid is true.
            this.nextButton.setEnabled(isCountValid);
        }
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setVisibility(this.nextButton, nextVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local registration id to its dirty bit: 0 to 1, 1 to 2 and 2 to 4. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return onFieldChangeCigarettesCountViewModelNextVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onFieldChangeCigarettesCountViewModelCigarettesCountInput((ObservableField) object, fieldId);
            case 2:
                return onFieldChangeCigarettesCountViewModelIsCountValid((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChangeCigarettesCountViewModelNextVisible(ObservableBoolean observable, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeCigarettesCountViewModelCigarettesCountInput(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeCigarettesCountViewModelIsCountValid(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 52 is accepted; any other id returns false, telling the caller the
        // variable was not set here.
        if (52 == variableId) {
            setViewModel((CigarettesPerDayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks on the smoking image to doClose; executeBindings fills in value, and it must
     * be set before a click.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public CigarettesPerDayViewModel value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.doClose(view);
        }
    }

    public static final class SaveClickListener implements View.OnClickListener {
        public CigarettesPerDayViewModel value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Saving does nothing when cigarettesCount is null or when the stored MoneySpentDaily
            // is null.
            CigarettesPerDayViewModel viewModel = this.value;
            Number number = viewModel.cigarettesCount;
            if (number != null) {
                // The count is converted with intValue, so a fractional value such as 12.7 becomes
                // 12.
                int intValue = number.intValue();
                MoneySpentDaily moneySpentDaily = viewModel.getAppState().getMoneySpentDaily();
                if (moneySpentDaily != null) {
                    // Kotlin default-argument constructor; mask 8 leaves the fourth argument at its default
                    MoneySpentDaily daily = new MoneySpentDaily(moneySpentDaily.getPricePerPack(), intValue,
                            moneySpentDaily.getCigarettesPerPack(), CurrencyUtils.INSTANCE.get().getCurrencyCode());
                    // The replacement record keeps the old price per pack and pack size, takes the
                    // entered count and the current currency code, and goes into app state before
                    // the insert starts.
                    viewModel.getAppState().setMoneySpentDaily(daily);
                    // The insert runs on the io scheduler and is not awaited: the empty action
                    // ignores completion, and errors go to ExceptionForwarderF through the
                    // adapter.
                    io.reactivex.Completable request = viewModel.getMoneySpentDao().insert(MoneySpentEventMapper.INSTANCE.toDailyEvent(daily)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    ExceptionForwarderF errorHandler = ExceptionForwarderF.INSTANCE;
                    request.subscribe(onComplete, new SwitchingRxPredicateAdapter(errorHandler, 3));
                    // The event is posted at once, without waiting for the insert: Next inside the
                    // quit-date flow, otherwise Dismiss.
                    if (!viewModel.getQuitDateFlow()) {
                        viewModel.postEvent(CigarettesPerDayViewModel.Event.Dismiss.INSTANCE);
                    } else {
                        viewModel.postEvent(CigarettesPerDayViewModel.Event.Next.INSTANCE);
                    }
                }
            }
        }
    }
}
