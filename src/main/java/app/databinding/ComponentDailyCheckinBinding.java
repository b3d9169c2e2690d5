/*
 * Binds a daily check-in component to a DailyCheckInComponentViewModel. The model's icon goes to
 * the day image, its title to the days-left text, and its two listeners to the check-in button and
 * the other button. setVariable with id 52 stores the model and raises bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings copies the four fields into the views whenever either bit is set.
 * The fields are read only during a rebind, so later changes to them need the variable set again
 * or a call to invalidateAll.
 */
package app.databinding;

import android.view.View;

import app.ui.action.DailyCheckInComponentViewModel;

import co.talvivia.v2.quitgenius.R;

public final class ComponentDailyCheckinBinding extends DailyCheckinBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding tag need an id lookup; they fill slots 5 and 6, after the
        // tagged slots 0 to 4.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public ComponentDailyCheckinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ComponentDailyCheckinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's tag numbers: 4 is the day image, 3 the check-in button, 1 the
        // days-left text and 2 the plain button.
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // views
        day.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        checkinButton.setTag(null);
        daysLeft.setTag(null);
        button.setTag(null);
        setRootTag(root);
        // runs a binding runnable if there are changed expressions
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            this.state = (DailyCheckInComponentViewModel) variable;
            synchronized(this) {
                // OR keeps an invalidate bit 0x2 that may already be pending.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
        } else {
            // False tells the caller this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stateIconRes = null;
        app.view.listeners.ViewActionClickListener stateCheckInListener = null;
        app.view.listeners.ViewClickListener stateCheckInAdapter = null;
        java.lang.String stateTitle = null;
        DailyCheckInComponentViewModel state = this.state;

        // The mask 0x3 covers both the model bit and the invalidate bit, so either one causes a
        // full rebind.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every local stays null, so null reaches each setter and both
            // buttons lose their click listeners.
            if (state != null) {
                // read state.iconRes
                stateIconRes = state.iconRes;
                // read state.title
                stateTitle = state.title;
                // read state.checkInListener
                stateCheckInListener = state.checkInListener;
                // read state.checkInAdapter
                stateCheckInAdapter = state.checkInAdapter;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.BindingAdapters.setImageViewResource(this.day, stateIconRes);
            // checkInListener goes to checkinButton and checkInAdapter goes to button; swapping
            // these two lines would cross the two actions.
            this.checkinButton.setOnClickListener(stateCheckInListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysLeft, stateTitle);
            this.button.setOnClickListener(stateCheckInAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
