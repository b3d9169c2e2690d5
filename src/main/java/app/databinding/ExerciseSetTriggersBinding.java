/*
 * Wires the action button of a trigger list screen to a listener that opens a text input dialog
 * for adding a trigger. setVariable stores the list model and sets dirty bit 1, and invalidateAll
 * sets bit 2. On either bit, executeBindings reuses one cached listener, points it at the current
 * model and attaches it. With no model a null listener is attached, which removes the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.R;

import app.exercise.card.TriggerListViewModel;
import app.download.DialogUtils;
import app.ui.SwitchingLambda;

public final class ExerciseSetTriggersBinding extends ButtonListBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Held across passes so that rebinding updates one object instead of creating new listeners.
     */
    public ExerciseSetTriggersBinding.AddTriggerClickListener mViewModelAddTriggerClickListenerAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; slot 1, the button, is found by tag, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ExerciseSetTriggersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ExerciseSetTriggersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the button and the recycler view are passed on; slot 2 is mapped but not kept.
        super(bindingComponent, root, (Button) bindings[1], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExerciseSetTriggersBinding.AddTriggerClickListener triggerClickListener = null;
        TriggerListViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                triggerClickListener = this.mViewModelAddTriggerClickListenerAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener;
                if (triggerClickListener == null) {
                    triggerClickListener = new ExerciseSetTriggersBinding.AddTriggerClickListener();
                    this.mViewModelAddTriggerClickListenerAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener = triggerClickListener;
                }
                // The model is replaced on every pass, so clicks always reach the model bound most
                // recently.
                triggerClickListener.value = viewModel;
            }
        }
        // Runs even when triggerClickListener is null, which clears the button's previous handler.
        if ((dirtyFlags & 3) != 0) {
            this.actionButton.setOnClickListener(triggerClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // Only variable id 20 is handled; the id goes to notifyPropertyChanged before a rebind is
        // queued.
        if (20 == variableId) {
            this.viewModel = (TriggerListViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final class AddTriggerClickListener implements View.OnClickListener {
        public TriggerListViewModel value;

        @Override
        public final void onClick(View arg0) {
            // Reads the model at click time; its activity hosts the dialog, and the title and
            // message come from string resources.
            TriggerListViewModel viewModel = this.value;
            // Asks the user to add a trigger
            DialogUtils.showTextInputDialog(viewModel.activity, R.string.add_a_trigger, R.string.add_trigger_text, new SwitchingLambda(viewModel, 8));
        }
    }
}
