/*
 * Binds the intention review summary screen to an IntentionReviewSummaryViewModel and wires its
 * confirm button to the view model's doClose. Setting the view model or invalidating sets bits in
 * dirtyFlags and requests a rebind. executeBindings then points one reused CloseClickListener at
 * the current view model and installs it on the button. Nothing is observed, so the button is
 * rewired only through setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import co.talvivia.v2.quitgenius.R;

import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryViewModel;

public final class FragmentIntentionReviewSummaryBinding extends app.databinding.IntentionReviewSummaryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and body are found by id into slots 2 and 3; the root container and confirm button
        // in slots 0 and 1 are found from their tags.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.body, 3);
    }

    /**
     * Created once and kept, so later view models only replace its value.
     */
    @androidx.annotation.Nullable
    public FragmentIntentionReviewSummaryBinding.CloseClickListener mViewModelCloseAndroidViewViewOnClickListener;

    // long field to pack all booleans
    public long dirtyFlags = -1;

    public FragmentIntentionReviewSummaryBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentIntentionReviewSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 is passed as the body text, slot 0 as summaryContainer, slot 1 as confirmButton
        // and slot 2 as the title text.
        super(bindingComponent, root, (TextView) bindings[3], (LinearLayoutCompat) bindings[0], (Button) bindings[1], (TextView) bindings[2]);
        // The tagged views have their tags cleared after mapping.
        this.summaryContainer.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks full invalidation and 0x1 a new view model; both lie in the 0x3 mask, so
            // either one causes the listener to be set again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the binding variable id of the view model
        if (52 == variableId) {
            setViewModel((IntentionReviewSummaryViewModel) variable);
        }
        else {
            // Other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable IntentionReviewSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of variable 52 are told before the rebind is scheduled.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change triggers work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set new bits
            // for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryViewModel viewModel = mViewModel;
        FragmentIntentionReviewSummaryBinding.CloseClickListener viewModelCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: with a view model set, dirtyFlags 0x1 & 0x3 = 0x1, so the cached
                // listener gets that view model; with none, the local stays null.
                if (viewModel != null) {
                    // read (viewModel::doClose)::android.view.View.OnClickListener
                    if (mViewModelCloseAndroidViewViewOnClickListener == null) {
                        mViewModelCloseAndroidViewViewOnClickListener = new FragmentIntentionReviewSummaryBinding.CloseClickListener();
                    }
                    viewModelCloseAndroidViewViewOnClickListener = mViewModelCloseAndroidViewViewOnClickListener;
                    viewModelCloseAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null listener the button is left without a click handler; otherwise a tap
            // runs doClose on the current view model.
            this.confirmButton.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
    }

    public static class CloseClickListener implements android.view.View.OnClickListener{
        public co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view on to doClose.
            this.value.doClose(view); 
        }
    }
}
