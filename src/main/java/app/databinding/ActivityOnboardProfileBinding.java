/*
 * Binding for the onboarding profile layout that locates no child views and only holds a
 * ToolbarConfigurator and an OnboardUserProfileViewModel for the screen. Values go in through the
 * typed setters alone. The generic hooks accept nothing and never update the layout.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.main.common.viewmodel.ToolbarConfigurator;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.onboarding.OnboardUserProfileViewModel;

/**
 * Binds the onboarding profile step (activity_onboard_profile).
 */
public class ActivityOnboardProfileBinding extends ViewDataBinding {

    private ToolbarConfigurator toolbarConfigurator;
    private OnboardUserProfileViewModel viewModel;

    public ActivityOnboardProfileBinding(DataBindingComponent bindingComponent, View root) {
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

    public OnboardUserProfileViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(OnboardUserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false: no variable ID is recognised here, whatever the value.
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
        // Nothing is ever pending to execute.
        return false;
    }
}
