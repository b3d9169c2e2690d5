/*
 * Binding for the daily check-in screen, whose layout carries no bound views. The constructor only
 * clears the root's tag and registers it as the binding root. The view model is a plain holder,
 * and with no expressions every rebind hook is a no-op.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInDailyViewModel;

/**
 * Binding for the daily check-in screen; its layout binds no views, it only holds the view model.
 */
public class CheckInDailyFragmentBinding extends ViewDataBinding {
    @Bindable
    protected CheckInDailyViewModel viewModel;

    public CheckInDailyFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * No property change or rebind is signalled; executeBindings is empty, so nothing on screen
     * would react anyway.
     */
    public void setViewModel(@Nullable CheckInDailyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public CheckInDailyViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts null or a CheckInDailyViewModel under any variableId; passing null clears the
        // stored model.
        if (variable == null || variable instanceof CheckInDailyViewModel) {
            setViewModel((CheckInDailyViewModel) variable);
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
