/*
 * Wires the pacing-completed screen's HeadingImageBodyLayout to a PacingCompletedViewModel through
 * three click listeners for close, primary and secondary actions. Each listener logs a click label
 * with trackClick and then posts an event: close and primary both post Finish, secondary posts
 * NextStep. The binding reacts only to setViewModel and invalidateAll. executeBindings reads the
 * dirty bits, fills or reuses the cached listeners and hands them to the layout.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.journey.completion.PacingCompletedViewModel;

public final class ActivityPacingCompletedBinding extends PacingCompletedBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached listeners; each rebind with a view model repoints their value instead of creating new
     * objects.
     */
    public NextStepClickListener mViewModelNextStepClickAndroidViewViewOnClickListener;
    public FinishClickListener mViewModelFinishClickAndroidViewViewOnClickListener;
    public CloseClickListener mViewModelCloseClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new view model, bit 2 a full rebind.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // bodyText has an id but no bound expression; mapBindings puts it at slot 2, after the
        // root at 0 and the layout at 1.
        sparseIntArray.put(R.id.bodyText, 2);
    }

    public ActivityPacingCompletedBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ActivityPacingCompletedBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (HeadingImageBodyLayout) objArr[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 2 alone makes executeBindings rebuild all three
            // listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (52 != variableId) {
            return false;
        }
        setViewModel((PacingCompletedViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(PacingCompletedViewModel pacingCompletedViewModel) {
        this.mViewModel = pacingCompletedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PacingCompletedViewModel pacingCompletedViewModel = this.mViewModel;
        CloseClickListener closeClickListener = null;
        NextStepClickListener nextStepClickListener;
        FinishClickListener finishClickListener;
        // Listeners are set up only when a bit is set and a view model exists. Example:
        // setViewModel(null) sets bit 1, 1 & 3 is nonzero, the else branch yields three null
        // listeners, and the layout's callbacks are cleared on the next rebind.
        if ((dirtyFlags & 3) != 0 && pacingCompletedViewModel != null) {
            closeClickListener = this.mViewModelCloseClickAndroidViewViewOnClickListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
                this.mViewModelCloseClickAndroidViewViewOnClickListener = closeClickListener;
            }
            closeClickListener.value = pacingCompletedViewModel;
            nextStepClickListener = this.mViewModelNextStepClickAndroidViewViewOnClickListener;
            if (nextStepClickListener == null) {
                nextStepClickListener = new NextStepClickListener();
                this.mViewModelNextStepClickAndroidViewViewOnClickListener = nextStepClickListener;
            }
            nextStepClickListener.value = pacingCompletedViewModel;
            finishClickListener = this.mViewModelFinishClickAndroidViewViewOnClickListener;
            if (finishClickListener == null) {
                finishClickListener = new FinishClickListener();
                this.mViewModelFinishClickAndroidViewViewOnClickListener = finishClickListener;
            }
            finishClickListener.value = pacingCompletedViewModel;
        } else {
            nextStepClickListener = null;
            finishClickListener = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Primary finishes and secondary goes to the next step; close also finishes but
            // records a different label.
            this.layout.setOnCloseClicked(closeClickListener);
            this.layout.setOnPrimaryButtonClicked(finishClickListener);
            this.layout.setOnSecondaryButtonClicked(nextStepClickListener);
        }
    }

    public static final class CloseClickListener implements View.OnClickListener {
        public PacingCompletedViewModel value;

        @Override
        public void onClick(View view) {
            PacingCompletedViewModel viewModel = this.value;
            // The label is recorded before the event is posted; since close and finish post the
            // same event, only this label tells them apart.
            viewModel.trackClick("close");
            viewModel.postEvent(PacingCompletedViewModel.Event.Finish.INSTANCE);
        }
    }

    public static final class NextStepClickListener implements View.OnClickListener {
        public PacingCompletedViewModel value;

        @Override
        public void onClick(View view) {
            PacingCompletedViewModel viewModel = this.value;
            // Records "nextStep" and then posts NextStep, the only listener that does not finish.
            viewModel.trackClick("nextStep");
            viewModel.postEvent(PacingCompletedViewModel.Event.NextStep.INSTANCE);
        }
    }

    public static final class FinishClickListener implements View.OnClickListener {
        public PacingCompletedViewModel value;

        @Override
        public void onClick(View view) {
            PacingCompletedViewModel viewModel = this.value;
            viewModel.trackClick("finish");
            viewModel.postEvent(PacingCompletedViewModel.Event.Finish.INSTANCE);
        }
    }
}
