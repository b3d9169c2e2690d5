/*
 * Binding for the settings layout that maps only the root and stores a SettingsViewModel. No view
 * takes a value from the model and no observable is tracked. Setting the model therefore schedules
 * no rebind, and executeBindings has nothing to do.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel;

/**
 * Binding for the settings activity layout, which holds only its root; the view model is kept so
 * the layout can reach it.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    @Bindable
    protected SettingsViewModel viewModel;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The single mapped entry is the root; the result array is not kept because no child is
        // bound.
        mapBindings(bindingComponent, root, 1, null, null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public SettingsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ID is not checked: null or a SettingsViewModel is stored, and other types return
        // false.
        if (variable == null || variable instanceof SettingsViewModel) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
