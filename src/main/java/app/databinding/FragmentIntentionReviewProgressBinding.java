/*
 * Binds an intention-review screen to IntentionReviewProgressViewModel. The ObservableBoolean
 * loading switches visibility between the submit button and the progress bar. The close button
 * calls doClose, and the submit button launches DoContinueCoroutine in the view model's
 * viewModelScope. Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full
 * invalidation; executeBindings re-reads loading for any bit but resets the two click listeners
 * only for 0x2 or 0x4. The radio buttons, radio group and text views are handed to the base class
 * but get no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.intention.review.DoContinueCoroutine;
import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressViewModel;

import com.google.android.material.button.MaterialButton;

import app.ui.BindingAdapters;

public final class FragmentIntentionReviewProgressBinding extends IntentionReviewProgressBinding {

    /**
     * Eight more views take slots 4 to 11 of the twelve-slot array; slots 0 to 3 are the root
     * layout, close button, submit button and progress bar, the views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.constraintLayout, 4);
        VIEW_ID_INDEXES.put(co.talvivia.v2.quitgenius.R.id.title, 5);
        VIEW_ID_INDEXES.put(R.id.intention_text, 6);
        VIEW_ID_INDEXES.put(R.id.intention_date, 7);
        VIEW_ID_INDEXES.put(R.id.radioGroup, 8);
        VIEW_ID_INDEXES.put(R.id.complete, 9);
        VIEW_ID_INDEXES.put(R.id.partiallyComplete, 10);
        VIEW_ID_INDEXES.put(R.id.notComplete, 11);
    }
    /**
     * Both listeners are created once and reused; each rebind only swaps their value to the
     * current view model.
     */
    public PrimaryClickListener primaryClickListener;
    public CloseClickListener closeClickListener;

    public long dirtyFlags = -1L;

    public FragmentIntentionReviewProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, VIEW_ID_INDEXES));
    }

    private FragmentIntentionReviewProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so slots
        // are cast out of sequence.
        super(dataBindingComponent, view,
                (ImageButton) bindings[1],
                (RadioButton) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (RadioButton) bindings[11],
                (RadioButton) bindings[10],
                (MaterialButton) bindings[2],
                (ProgressBar) bindings[3],
                (RadioGroup) bindings[8]);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.progressBar.setTag(null);

        this.setRootTag(view);
        // Sets 0x4 so the first pass reads loading and attaches both listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 52 is the only variable handled; others return false.
        if (52 == variableId) {
            setViewModel((IntentionReviewProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(IntentionReviewProgressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both the 0x7 and 0x6 masks, so a new view model re-reads loading and
            // resets both listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading observable registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits set after this snapshot leave dirtyFlags nonzero and cause a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        boolean viewModelNotLoading = false;
        PrimaryClickListener viewModelPrimaryClickListener = null;
        CloseClickListener viewModelCloseClickListener = null;
        IntentionReviewProgressViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Passing a null observable clears slot 0, so a dropped view model stops marking
                // this binding.
                updateRegistration(0, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.get()
                    viewModelLoading = viewModelLoading1.get();
                }
                // the primary button is shown only while nothing is loading
                viewModelNotLoading = !viewModelLoading;
        }
        // For example, dirtyFlags 0x1 from a loading change fails both 0x6 tests, leaving the
        // click handlers as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    viewModelPrimaryClickListener = primaryClickListener;
                    if (viewModelPrimaryClickListener == null) {
                        viewModelPrimaryClickListener = new PrimaryClickListener();
                        primaryClickListener = viewModelPrimaryClickListener;
                    }
                    viewModelPrimaryClickListener.value = viewModel;
                    viewModelCloseClickListener = closeClickListener;
                    if (viewModelCloseClickListener == null) {
                        viewModelCloseClickListener = new CloseClickListener();
                        closeClickListener = viewModelCloseClickListener;
                    }
                    viewModelCloseClickListener.value = viewModel;
                }
        }
        // With a null view model both listeners stay null and both buttons lose their click
        // handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.closeButton.setOnClickListener(viewModelCloseClickListener);
            this.submitButton.setOnClickListener(viewModelPrimaryClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With loading true, the submit button gets false and the progress bar true; with a
            // null view model loading stays false, so the submit button gets true.
            BindingAdapters.setVisibility(this.submitButton, viewModelNotLoading);
            BindingAdapters.setVisibility(this.progressBar, viewModelLoading);
        }
    }
    /**
     * Each click starts a new coroutine with an empty context and default start, tied to the view
     * model's scope so it is cancelled with that scope.
     */
    public static final class PrimaryClickListener implements android.view.View.OnClickListener {
        public IntentionReviewProgressViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            IntentionReviewProgressViewModel viewModel = this.value;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DoContinueCoroutine(viewModel, null));
        }
    }
    /**
     * Passes the clicked view on to doClose.
     */
    public static final class CloseClickListener implements android.view.View.OnClickListener {
        public IntentionReviewProgressViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.doClose(arg0);
        }
    }

}
