/*
 * Holds the e-liquid-per-day step's input view and two plain references, a toolbar configurator
 * and the view model. All data-binding hooks are no-ops, so nothing is bound to the views.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.main.common.viewmodel.ToolbarConfigurator;
import app.core.main.common.viewmodel.onboarding.EliquidPerDayViewModel;
import co.talvivia.v2.quitgenius.R;

/**
 * Binds the onboarding e-liquid-per-day step (activity_onboard_eliquid_per_day).
 */
public class OnboardEliquidPerDayBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers must cast it to the concrete widget they need.
     */
    public final View inputField;

    private ToolbarConfigurator toolbarConfigurator;
    /**
     * Plain fields: the setters only store, with no notification or rebind.
     */
    private EliquidPerDayViewModel viewModel;

    public OnboardEliquidPerDayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        inputField = root.findViewById(R.id.inputField);
        setRootTag(root);
    }

    public ToolbarConfigurator getToolbarConfigurator() {
        return toolbarConfigurator;
    }

    public void setToolbarConfigurator(ToolbarConfigurator toolbarConfigurator) {
        this.toolbarConfigurator = toolbarConfigurator;
    }

    public EliquidPerDayViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(EliquidPerDayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected with false.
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
        // Always false, so there is never pending work to execute.
        return false;
    }
}
