/*
 * Binding for the onboarding promise layout that keeps only a PromiseViewModel for the screen; no
 * views are looked up or updated. The model is stored only through setViewModel, and the binding
 * hooks do nothing.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.feature.main.ui.onboarding.PromiseViewModel;
import co.talvivia.v2.quitgenius.R;

/**
 * Binds the onboarding promise step (activity_onboard_promise).
 */
public class ActivityOnboardPromiseBinding extends ViewDataBinding {

    private PromiseViewModel viewModel;

    public ActivityOnboardPromiseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tagging the root lets the binding be retrieved from the view.
        setRootTag(root);
    }

    public PromiseViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PromiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every ID, so the model cannot arrive through generic variable setting.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
