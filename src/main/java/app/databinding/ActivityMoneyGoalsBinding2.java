/*
 * Connects the money goals layout to a MoneyGoalsViewModel so that the add button emits an
 * add-goal event. setViewModel or setVariable stores the model and sets a dirty bit.
 * executeBindings later reads and clears the bits under the lock. When either bit is set, it
 * points one reused GoalClickListener at the current model and attaches that listener to the add
 * button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalsViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public final class ActivityMoneyGoalsBinding2 extends ActivityMoneyGoalsBinding {

    /**
     * Only two ids are listed: slot 1, the add button, is found through its layout tag instead,
     * and slot 0 is the root.
     */
    public static final SparseIntArray   VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView142, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
    }

    /**
     * Created on the first bind with a non-null model and kept afterwards, so later binds only
     * swap the model it holds.
     */
    @Nullable
    public GoalClickListener   clickHandler;

    // Bit 0: view model changed, bit 1: full rebind requested.
    public long   pendingFlags   = -1L;

    public ActivityMoneyGoalsBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, add button, the title text and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views found in the layout, so they can be passed on to the base binding.
    private ActivityMoneyGoalsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingView) {
        super(bindingComponent, root, (FloatingActionButton)bindingView[1], (RecyclerView)bindingView[3]);
        this.addButton.setTag(null);
        ((ConstraintLayout)bindingView[0]).setTag(null);
        this.setRootTag(root);
        // Sets pendingFlags to 2, replacing the initial -1 before any bind runs.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable MoneyGoalsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // 52 is the same id that setVariable accepts for the view model, so observers of that
        // property are told of the change.
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during binding sets a fresh
            // bit for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        GoalClickListener listener = null;
        MoneyGoalsViewModel viewModel = this.mViewModel;
        // Mask 3 covers both bits. For example, after setViewModel alone the flags are 1, and 1 &
        // 3 is 1, so the listener is refreshed.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            if (this.clickHandler == null) {
                listener = new GoalClickListener();
                this.clickHandler = listener;
            } else {
                listener = this.clickHandler;
            }
            listener.value = viewModel;
        }
        if ((dirtyFlags & 3) != 0) {
            // With a null model the listener stays null, so this removes the button's click
            // handler.
            this.addButton.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int n3) {
        boolean bl = false;
        return bl;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bl = false;
        // Any other id is refused: the method returns false and changes nothing.
        if (52 == variableId) {
            this.setViewModel((MoneyGoalsViewModel)variable);
            bl = true;
        }
        return bl;
    }

    public static final class GoalClickListener implements View.OnClickListener {
        public MoneyGoalsViewModel value;

        @Override
        public final void onClick(View view) {
            // Throws NullPointerException if clicked before a model is assigned; executeBindings
            // only attaches the listener after setting one.
            Objects.requireNonNull(this.value);
            this.value.emitEvent(MoneyGoalsViewModel.MoneyGoalsEvent.AddGoalEvent.INSTANCE);
        }
    }

}
