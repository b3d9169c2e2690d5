/*
 * Binds the onboarding pod-cost layout. It looks up the input field once when built and otherwise
 * only stores the toolbar configurator and pod cost view model given through its setters. None of
 * its overrides schedules or runs a rebind, so setting either value leaves the views as they are.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.main.common.viewmodel.ToolbarConfigurator;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel;

/**
 * Binds the onboarding pod-cost step (activity_onboard_pod_cost).
 */
public class OnboardPodCostBinding extends ViewDataBinding {

    public final View inputField;

    private ToolbarConfigurator toolbarConfigurator;
    private PodCostViewModel viewModel;

    public OnboardPodCostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up by id from the root at construction and kept for the binding's life; it is
        // null if the inflated layout has no view with this id.
        inputField = root.findViewById(R.id.inputField);
        // Registers the binding on the root, so it can be found from that view afterwards.
        setRootTag(root);
    }

    public ToolbarConfigurator getToolbarConfigurator() {
        return toolbarConfigurator;
    }

    public void setToolbarConfigurator(ToolbarConfigurator toolbarConfigurator) {
        this.toolbarConfigurator = toolbarConfigurator;
    }

    public PodCostViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PodCostViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Tells the caller that no variable id is handled here.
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
