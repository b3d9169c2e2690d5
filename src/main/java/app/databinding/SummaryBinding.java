/*
 * Shows a rating item's day, month and value in three text views inside a constraint layout.
 * setViewModel stores the item, sets bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2.
 * executeBindings reads and clears the bits under the object's lock, and because its one mask 0x3
 * covers both bits, any change rewrites all three texts together. The constructor ends with
 * invalidateAll so the first pass fills the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SummaryBinding extends SummaryBase  {

    /**
     * Starts with every bit set, then the constructor's invalidateAll overwrites it with 0x2.
     */
    public long dirtyFlags = -1L;

    public SummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array: slot 0 the root constraint layout and slots 1 to
        // 3 the text views, cast as the private constructor shows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the array order: titleView is index 1, subtitleView 3, footerView 2.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags that located these views are cleared once each view is held in a field.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        // setRootTag lets this binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is folded into the full
                // refresh.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setter writes under, so a bit set on another thread is
            // seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 52 must match the id passed to notifyPropertyChanged in setViewModel.
            if (52 == variableId) {
                        // A value that is not a RatingItem throws ClassCastException at the cast.
                        setViewModel((app.exercise.card.RatingItem) variable);
            }
            else {
                // Unknown ids return false so the caller can tell the variable was not applied.
                variableSet = false;
            }
            return variableSet;
    }

        @Override
        public final void setViewModel(@Nullable app.exercise.card.RatingItem Summary) {
            this.mViewModel = Summary;
            synchronized(this) {
                // Example: setViewModel alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the next
                // pass rewrites all three texts.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so only setViewModel and invalidateAll mark work.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under one lock so a concurrent setViewModel schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model the three strings stay null, so each text view is given null text.
        app.exercise.card.RatingItem summary = this.mViewModel;
        java.lang.String summaryValue = null;
        java.lang.String summaryMonth = null;
        java.lang.String summaryDay = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (summary != null) {
                    // read summary.value
                    summaryValue = summary.getValue();
                    // read summary.month
                    summaryMonth = summary.getMonth();
                    // read summary.day
                    summaryDay = summary.getDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Day goes to the title view, month to the subtitle view and value to the footer view.
            TextViewBindingAdapter.setText(this.titleView, summaryDay);
            TextViewBindingAdapter.setText(this.subtitleView, summaryMonth);
            TextViewBindingAdapter.setText(this.footerView, summaryValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/
}
