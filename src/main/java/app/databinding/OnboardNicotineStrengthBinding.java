/*
 * Holds a toolbar configurator and a nicotine strength view model, written and read only through
 * the plain getters and setters. Storing either value schedules no rebind. executeBindings and
 * invalidateAll do nothing, and hasPendingBindings always answers false, so the views never change
 * from these values here.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.main.common.viewmodel.ToolbarConfigurator;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel;

/**
 * Binds the onboarding nicotine-strength step (activity_onboard_nicotine_strength).
 */
public class OnboardNicotineStrengthBinding extends ViewDataBinding {

    private ToolbarConfigurator toolbarConfigurator;
    private NicotineStrengthViewModel viewModel;

    public OnboardNicotineStrengthBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are passed, so no observable is registered for this binding
        // and onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
    }

    public ToolbarConfigurator getToolbarConfigurator() {
        return toolbarConfigurator;
    }

    public void setToolbarConfigurator(ToolbarConfigurator toolbarConfigurator) {
        this.toolbarConfigurator = toolbarConfigurator;
    }

    public NicotineStrengthViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(NicotineStrengthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for every id: no variable is accepted by id, only through the typed setters.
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
