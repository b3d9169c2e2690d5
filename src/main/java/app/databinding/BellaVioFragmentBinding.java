/*
 * Binds a bottom-sheet layout to a BellaVioViewModel. executeBindings pushes its state into the
 * views: the progress bar and button visibility, the save button's text and enabled state, the
 * message text and the two click listeners. Four observables from the model are registered in
 * slots 0–3, and onFieldChange turns their changes into bits in dirtyFlags. setViewModel and
 * invalidateAll set wider bits and request a rebind, and executeBindings then reads and clears the
 * flags and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bellavio.AssessmentCoroutine;
import feature.flags.FeatureFlag;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class BellaVioFragmentBinding extends BellaVioBindingBase {
    /**
     * Maps each view found only by id to its slot in the array that mapBindings fills. Slots 0–4
     * are found by binding tag and slots 5–11 by these ids, giving the twelve slots the
     * constructor asks for.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds one bit per input: 1 processing, 2 button text, 4 has-text, 8 input, 16 view model and
     * 32 full invalidation. Every mask in executeBindings includes 16 and 32, so a new view model
     * or invalidateAll refreshes all views.
     */
    public long dirtyFlags;
    /**
     * The listener objects are created once and reused; each rebind only repoints their value at
     * the current view model.
     */
    public SkipClickListener skipClickListener;
    public SubmitClickListener submitClickListener;
    public final ProgressBar progressBar;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottomSheetGrapple, 5);
        sparseIntArray.put(R.id.titleTextView, 6);
        sparseIntArray.put(R.id.radioGreat, 7);
        sparseIntArray.put(R.id.radioGood, 8);
        sparseIntArray.put(R.id.radioOkay, 9);
        sparseIntArray.put(R.id.radioNotGreat, 10);
        sparseIntArray.put(R.id.radioBad, 11);
    }


    public BellaVioFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, null, viewsWithIds));
    }

    private BellaVioFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The indexes follow the slots fixed by viewsWithIds and the layout tags. The five radio
        // buttons come from id slots 7–11, and the other views from tagged slots 0, 1, 3 and 4.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (Button) objArr[4], (MaterialRadioButton) objArr[11], (MaterialRadioButton) objArr[8], (MaterialRadioButton) objArr[7], (MaterialRadioButton) objArr[10], (MaterialRadioButton) objArr[9], (TextView) objArr[1], (Button) objArr[3]);
        this.dirtyFlags = -1L;
        // The binding tags are needed only for lookup in mapBindings, so they are cleared once
        // each view is held in a field.
        this.rootLayout.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) objArr[2];
        this.progressBar = progressBar;
        progressBar.setTag((Object) null);
        this.messageTextView.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        setRootTag(view);
        // Replaces the -1 set above with bit 32 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void setViewModel(BellaVioViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 on its own matches every mask in executeBindings, so all views and listeners
            // are rebound against the new model.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        // The flags are taken and zeroed under the lock, so a change flagged while the views are
        // being updated lands in the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BellaVioViewModel bellaVioViewModel = this.mViewModel;
        boolean loading;
        String inputText;
        int buttonTextRes;
        SkipClickListener skipListener;
        SubmitClickListener submitListener;
        boolean buttonsVisible;
        boolean submitEnabled;
        // Mask 63 covers every bit. When none is set, the final else gives every local a default
        // and no later step touches a view.
        if ((63 & dirty) != 0) {
            if ((dirty & 49) != 0) {
                ObservableBoolean observableBoolean = bellaVioViewModel != null ? bellaVioViewModel.isProcessing() : null;
                // Registers a listener in slot 0, so changes to this observable come back through
                // onFieldChange with fieldId 0. Passing null drops the earlier registration.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    loading = observableBoolean.get();
                } else {
                    loading = false;
                }
                // For example, processing true gives loading true and buttonsVisible false, so the
                // visibility step hides both buttons and shows the progress bar.
                buttonsVisible = !loading;
            } else {
                loading = false;
                buttonsVisible = false;
            }
            if ((dirty & 50) != 0) {
                ObservableInt observableInt = bellaVioViewModel != null ? bellaVioViewModel.getButtonTextRes() : null;
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    buttonTextRes = observableInt.get();
                } else {
                    buttonTextRes = 0;
                }
            } else {
                buttonTextRes = 0;
            }
            // Listeners are built and given their value only when a view model exists. Otherwise
            // both stay null, and the step below removes the buttons' click listeners.
            if ((dirty & 48) != 0 && bellaVioViewModel != null) {
                skipListener = this.skipClickListener;
                if (skipListener == null) {
                    skipListener = new SkipClickListener();
                    this.skipClickListener = skipListener;
                }
                skipListener.value = bellaVioViewModel;
                submitListener = this.submitClickListener;
                if (submitListener == null) {
                    submitListener = new SubmitClickListener();
                    this.submitClickListener = submitListener;
                }
                submitListener.value = bellaVioViewModel;
            } else {
                skipListener = null;
                submitListener = null;
            }
            if ((dirty & 52) != 0) {
                ObservableBoolean observableBoolean = bellaVioViewModel != null ? bellaVioViewModel.getHasText() : null;
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    submitEnabled = observableBoolean.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }
            if ((dirty & 56) != 0) {
                ObservableField<String> observableField = bellaVioViewModel != null ? bellaVioViewModel.input : null;
                updateRegistration(3, observableField);
                if (observableField != null) {
                    inputText = observableField.get();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
        } else {
            buttonTextRes = 0;
            loading = false;
            submitEnabled = false;
            buttonsVisible = false;
            submitListener = null;
            skipListener = null;
            inputText = null;
        }
        // Listeners are replaced only when bit 16 or 32 is set; a change to an observable field
        // leaves them in place.
        if ((dirty & 48) != 0) {
            this.saveButton.setOnClickListener(submitListener);
            this.confirmButton.setOnClickListener(skipListener);
        }
        // Runs after setViewModel (dirty 16) or after a processing change (dirty 1). A has-text
        // change (dirty 4) skips this step and only updates the enabled state.
        if ((49 & dirty) != 0) {
            BindingAdapters.setVisibility(this.saveButton, buttonsVisible);
            BindingAdapters.setVisibility(this.progressBar, loading);
            BindingAdapters.setVisibility(this.confirmButton, buttonsVisible);
        }
        if ((50 & dirty) != 0) {
            // The value is used as a string resource id; it is 0 when there is no view model or no
            // observable.
            this.saveButton.setText(buttonTextRes);
        }
        if ((52 & dirty) != 0) {
            this.saveButton.setEnabled(submitEnabled);
        }
        if ((dirty & 56) != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, inputText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        switch (fieldId) {
            case 0:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldChangeId);
            case 1:
                return onChangeViewModelButtonTextRes((ObservableInt) object, fieldChangeId);
            case 2:
                return onChangeViewModelIsSubmitEnabled((ObservableBoolean) object, fieldChangeId);
            case 3:
                return onChangeViewModelInput((ObservableField) object, fieldChangeId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int fieldChangeId) {
        // Only change id 0, the whole-value change of the observable, sets bit 1; any other id is
        // ignored and reports no change.
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonTextRes(ObservableInt observableInt, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitEnabled(ObservableBoolean observableBoolean, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInput(ObservableField observableField, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 52 is accepted, the same id that setViewModel announces; any other id
        // returns false and changes nothing.
        if (52 != variableId) {
            return false;
        }
        setViewModel((BellaVioViewModel) variable);
        return true;
    }

    /**
     * Attached to saveButton. Its value is set in executeBindings before the listener is attached.
     */
    public static final class SubmitClickListener implements View.OnClickListener {
        public BellaVioViewModel value;

        @Override
        public void onClick(View view) {
            BellaVioViewModel viewModel = this.value;
            // With the assessment feature on, the assessment is started in the view model's scope
            if (viewModel.getFeatureFlagProvider().isEnabled(FeatureFlag.CARE_UPDATE_ASSESSMENT)) {
                // The coroutine is given the view model and a null continuation, starts at once
                // with no extra context, and is cancelled together with the view model's scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AssessmentCoroutine(viewModel, null));
            } else {
                // Otherwise the view model is told to finish at once through its FinishEvent
                // singleton.
                viewModel.sendEvent(BellaVioViewModel.BellaVioEvent.FinishEvent.INSTANCE);
            }
        }
    }

    /**
     * Attached to confirmButton; it passes the clicked view to the view model's clickSkip.
     */
    public static final class SkipClickListener implements View.OnClickListener {
        public BellaVioViewModel value;

        @Override
        public void onClick(View view) {
            this.value.clickSkip(view);
        }
    }
}
