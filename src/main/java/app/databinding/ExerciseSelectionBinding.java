/*
 * Binds a card's title and subtitle to two text views above a recycler view. setVariable stores
 * the card and sets bit 1, invalidateAll sets bit 2, and executeBindings copies both strings
 * whenever either bit is set. Nothing is observed, so the text changes only after setVariable or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.card.ExerciseCard;
import app.exercise.card.ListCard;

import co.talvivia.v2.quitgenius.R;

public final class ExerciseSelectionBinding extends ExerciseSelectionBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the recycler view, in slot 3, is found by id; the root and both text views in slots
        // 0–2 are found by their binding tags.
        sparseIntArray.put(R.id.exerciseSelectionRecyclerView, 3);
    }


    public ExerciseSelectionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    private ExerciseSelectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        this.titleTextView.setTag((Object) null);
        this.emptyTextView.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        // Replaces the -1 set above with bit 2 and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        String title;
        String subtitle;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseCard card = this.mViewModel;
        // Bit 1 marks a new card and bit 2 a full invalidation. With a null card, both texts
        // become null, which clears the two views.
        if ((dirty & 3) == 0 || card == null) {
            subtitle = null;
            title = null;
        } else {
            title = card.title;
            subtitle = card.subtitle;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
            // The card's subtitle is shown in emptyTextView.
            TextViewBindingAdapter.setText(this.emptyTextView, subtitle);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        // No observable is ever registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 20 is accepted; any other id returns false and changes nothing.
        if (20 != variableId) {
            return false;
        }
        this.mViewModel = (ListCard) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return true;
    }
}
