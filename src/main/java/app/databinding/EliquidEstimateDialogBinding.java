/*
 * Binding for the e-liquid estimate dialog that binds nothing from its layout. inflate builds it
 * directly around the freshly inflated view, with no binding component, instead of going through
 * DataBindingUtil. The estimate view model is only held for callers to read back. Every rebind
 * hook does nothing, and no pending bindings are ever reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.main.common.viewmodel.onboarding.EliquidPerDayViewModel;
import co.talvivia.v2.quitgenius.R;

/**
 * Binds the e-liquid estimate dialog (dialog_eliquid_estimate).
 */
public class EliquidEstimateDialogBinding extends ViewDataBinding {

    private EliquidPerDayViewModel.EstimateViewModel viewModel;

    public EliquidEstimateDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public static EliquidEstimateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater.inflate returns the parent rather than the new
        // view, so the parent becomes this binding's root.
        return new EliquidEstimateDialogBinding(null, inflater.inflate(R.layout.dialog_eliquid_estimate, parent, attachToRoot));
    }

    public EliquidPerDayViewModel.EstimateViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(EliquidPerDayViewModel.EstimateViewModel viewModel) {
        // No rebind is requested, so assigning a view model alters nothing on screen.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
