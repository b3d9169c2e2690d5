/*
 * Binds the detail screen's two buttons to its view model. Setting a model rebinds both listeners,
 * and a null model removes them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInDetailViewModel;

/**
 * Binding for the alcohol check-in detail: close button (slot 1), the list of days (slot 2) and the
 * save button (slot 3), which hands Save to the view model's actions.
 */
public class ActivityCheckInAlcoholDetailBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final RecyclerView recyclerView;
    public final Button saveButton;
    @Bindable
    protected AlcoholCheckInDetailViewModel viewModel;
    /**
     * Starts true so the first executeBindings attaches the listeners.
     */
    private boolean dirty = true;

    public ActivityCheckInAlcoholDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityCheckInAlcoholDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing is registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.closeButton = (ImageButton) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.saveButton = (Button) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.closeButton.setTag(null);
        this.recyclerView.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AlcoholCheckInDetailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public AlcoholCheckInDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is ignored; the type alone decides, and null clears the model.
        if (variable == null || variable instanceof AlcoholCheckInDetailViewModel) {
            setViewModel((AlcoholCheckInDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Returns early if another call has already bound the current state.
            if (!dirty) return;
            dirty = false;
        }
        final AlcoholCheckInDetailViewModel model = this.viewModel;
        // A null model leaves both buttons without listeners.
        closeButton.setOnClickListener(model != null ? model::doClose : null);
        // Save is posted as an action rather than handled by a method call. setValue needs the
        // main thread, and click listeners run there.
        saveButton.setOnClickListener(model != null
                ? v -> model.getActionLiveData().setValue(AlcoholCheckInDetailViewModel.Action.Save.INSTANCE)
                : null);
    }
}
