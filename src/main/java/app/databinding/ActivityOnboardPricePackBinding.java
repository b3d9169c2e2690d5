/*
 * Binding for the price-per-pack onboarding layout. It finds the price input once by ID and stores
 * a ToolbarConfigurator and a PricePerPackViewModel through plain setters. Setting either value
 * schedules no rebind and changes no view, because the binding hooks are no-ops.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.main.common.viewmodel.ToolbarConfigurator;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel;

/**
 * Binds the onboarding price-per-pack step (activity_onboard_price_pack).
 */
public class ActivityOnboardPricePackBinding extends ViewDataBinding {

    public final EditText priceInput;

    private ToolbarConfigurator toolbarConfigurator;
    private PricePerPackViewModel viewModel;

    public ActivityOnboardPricePackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up once here; a missing ID leaves priceInput null.
        priceInput = root.findViewById(R.id.priceInput);
        setRootTag(root);
    }

    public ToolbarConfigurator getToolbarConfigurator() {
        return toolbarConfigurator;
    }

    public void setToolbarConfigurator(ToolbarConfigurator toolbarConfigurator) {
        this.toolbarConfigurator = toolbarConfigurator;
    }

    public PricePerPackViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PricePerPackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any ID, so both values must go through the typed setters.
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
        // No rebind is ever pending, since invalidateAll records nothing.
        return false;
    }
}
