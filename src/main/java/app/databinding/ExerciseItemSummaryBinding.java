/*
 * Binds an Exercise to a summary row: its title goes to one TextView and its formatted value to
 * the other. setVariable with id 18 stores the exercise and raises bit 0x1, and invalidateAll
 * raises bit 0x2. executeBindings takes and clears the bits under the lock, then copies both
 * strings whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import co.talvivia.v2.quitgenius.model.journey.Exercise;

public final class ExerciseItemSummaryBinding extends ExerciseBinding  {

    public ExerciseItemSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The id map is null because every bound view carries a binding tag, so the three slots
        // are the root (0), the title (1) and the description (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ExerciseItemSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // views
        title.setTag(null);
        description.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        if (18 == variableId) {
            // The exercise is not observed; its getters are read on the next rebind, so later
            // changes to it need another set or a call to invalidateAll.
            this.mExercise = (Exercise) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            // False tells the caller this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable registrations exist, so every field change is ignored.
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
        co.talvivia.v2.quitgenius.model.journey.Exercise exercise = this.mExercise;
        java.lang.String exerciseFormattedValue = null;
        java.lang.String exerciseTitle = null;

        // Either bit in 0x3, a new exercise or an invalidate, leads to a full rebind of both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null exercise leaves both strings null, which clears both TextViews.
                if (exercise != null) {
                    // read exercise.title
                    exerciseTitle = exercise.getTitle();
                    // read exercise.formattedValue
                    exerciseFormattedValue = exercise.getFormattedValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, exerciseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, exerciseFormattedValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
