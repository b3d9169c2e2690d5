/*
 * Minimal binding that holds a ToolbarConfigurator and an OnboardAddictionTypeViewModel for the
 * screen and updates no views. Both values reach it only through their typed setters. Every
 * generic binding hook here does nothing, so storing a value never triggers a rebind.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.main.common.viewmodel.ToolbarConfigurator;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.onboarding.OnboardAddictionTypeViewModel;

/**
 * Binds the onboarding addiction-type step (activity_onboard_addiction_type).
 */
public class ActivityOnboardAddictionTypeBinding extends ViewDataBinding {

    private ToolbarConfigurator toolbarConfigurator;
    private OnboardAddictionTypeViewModel viewModel;

    public ActivityOnboardAddictionTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
    }

    public ToolbarConfigurator getToolbarConfigurator() {
        return toolbarConfigurator;
    }

    public void setToolbarConfigurator(ToolbarConfigurator toolbarConfigurator) {
        this.toolbarConfigurator = toolbarConfigurator;
    }

    public OnboardAddictionTypeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(OnboardAddictionTypeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every ID, so generic setVariable calls leave both fields unset.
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
        // Always false, so executePendingBindings finds nothing to run.
        return false;
    }
}
