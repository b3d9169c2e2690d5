/*
 * Binds a layout of a header, an empty-state text and a RecyclerView to an OptionsCard. It copies
 * the card's title and subtitle into the two text views and only holds the RecyclerView.
 * setVariable marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings rewrites both texts
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.card.ExerciseCard;
import app.exercise.card.OptionsCard;

import co.talvivia.v2.quitgenius.R;

public final class ExerciseSelectionBinding2 extends RecyclerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only the RecyclerView is located by id, in slot 3. Slots 0 to 2 are the root
        // LinearLayout and the two text views.
        viewIds.put(R.id.exerciseSelectionRecyclerView, 3);
    }

    public ExerciseSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ExerciseSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        emptyText.setTag(null);
        headerText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, covered by mask 0x3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted. Another id returns false. A value that is not an OptionsCard
        // throws ClassCastException.
        if (20 == variableId) {
            this.listViewModel = (OptionsCard) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String listViewModelTitle = null;
        String listViewModelSubtitle = null;
        ExerciseCard listViewModel = this.listViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null card both texts stay null, which clears the two views.
            if (listViewModel != null) {
                // read listViewModel.title
                listViewModelTitle = listViewModel.title;
                // read listViewModel.subtitle
                listViewModelSubtitle = listViewModel.subtitle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card's title goes to emptyText and its subtitle to headerText.
            TextViewBindingAdapter.setText(this.emptyText, listViewModelTitle);
            TextViewBindingAdapter.setText(this.headerText, listViewModelSubtitle);
        }
    }
}
