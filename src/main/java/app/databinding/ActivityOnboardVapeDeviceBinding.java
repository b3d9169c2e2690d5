/*
 * Binding for the onboarding vape-device layout. It finds the device RecyclerView once by ID and
 * holds a ToolbarConfigurator and a VapeDeviceViewModel, both set through typed setters. The
 * list's adapter and contents are not touched here, and none of the binding hooks do any work, so
 * setting a value changes nothing on screen by itself.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.core.main.common.viewmodel.ToolbarConfigurator;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel;

/**
 * Binds the onboarding vape-device step (activity_onboard_vape_device).
 */
public class ActivityOnboardVapeDeviceBinding extends ViewDataBinding {

    public final RecyclerView deviceList;

    private ToolbarConfigurator toolbarConfigurator;
    private VapeDeviceViewModel viewModel;

    public ActivityOnboardVapeDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A layout without this ID leaves deviceList null.
        deviceList = root.findViewById(R.id.deviceList);
        setRootTag(root);
    }

    public ToolbarConfigurator getToolbarConfigurator() {
        return toolbarConfigurator;
    }

    public void setToolbarConfigurator(ToolbarConfigurator toolbarConfigurator) {
        this.toolbarConfigurator = toolbarConfigurator;
    }

    public VapeDeviceViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(VapeDeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for all IDs, so values must go through setViewModel or
        // setToolbarConfigurator.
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
        // Always false, because invalidateAll records nothing to run.
        return false;
    }
}
