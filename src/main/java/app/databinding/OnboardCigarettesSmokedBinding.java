/*
 * Holds the cigarettes-smoked step's input field and two plain references, a toolbar configurator
 * and the view model, without binding anything. Every data-binding hook is a no-op, so callers
 * must wire the views and read the references themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.main.common.viewmodel.ToolbarConfigurator;
import app.core.main.common.viewmodel.onboarding.CigarettesSmokedViewModel;
import co.talvivia.v2.quitgenius.R;

/**
 * Binds the onboarding cigarettes-smoked step (activity_onboard_cigarettes_smoked).
 */
public class OnboardCigarettesSmokedBinding extends ViewDataBinding {

    public final EditText inputField;

    /**
     * Plain fields, not bindable: setting them neither notifies observers nor schedules a rebind.
     */
    private ToolbarConfigurator toolbarConfigurator;
    private CigarettesSmokedViewModel viewModel;

    public OnboardCigarettesSmokedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up by id rather than through mapBindings; the field is null if the layout has no
        // inputField view.
        inputField = root.findViewById(R.id.inputField);
        setRootTag(root);
    }

    public ToolbarConfigurator getToolbarConfigurator() {
        return toolbarConfigurator;
    }

    public void setToolbarConfigurator(ToolbarConfigurator toolbarConfigurator) {
        this.toolbarConfigurator = toolbarConfigurator;
    }

    public CigarettesSmokedViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CigarettesSmokedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable, so values passed through setVariable are dropped and only the
        // typed setters store anything.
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
        // Never reports pending work, so executePendingBindings has nothing to run.
        return false;
    }
}
