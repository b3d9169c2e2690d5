/*
 * Maps the root and one text view of the result layout and shows the view model's measurement text
 * in it. A dirty flag held under the binding's lock is set by setViewModel and invalidateAll and
 * cleared when executeBindings runs. No observable is registered, so a new reading appears only
 * after setViewModel or invalidateAll schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import monitor.core.app.result.viewmodel.ResultViewModel;

/**
 * Binding for the CO result screen: the reading text (slot 1) from a ResultViewModel. The button
 * calls the activity's doSave through the layout's onClick.
 */
public class ActivityResultBinding extends ViewDataBinding {
    public final TextView measurementText;
    @Bindable
    protected ResultViewModel viewModel;
    private boolean dirty = true;

    public ActivityResultBinding(DataBindingComponent bindingComponent, View root) {
        // Two entries: the root LinearLayout at index 0 and the measurement text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields, matching the absence of updateRegistration calls.
        super(bindingComponent, root, 0);
        this.measurementText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.measurementText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    public ResultViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the ID; null or a ResultViewModel is accepted, and anything else returns false.
        if (variable == null || variable instanceof ResultViewModel) {
            setViewModel((ResultViewModel) variable);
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
        synchronized (this) {
            // Returns early when nothing has changed since the last run.
            if (!dirty) return;
            dirty = false;
        }
        ResultViewModel model = this.viewModel;
        // A null model clears the text instead of leaving the previous reading.
        measurementText.setText(model != null ? model.getMeasurementText() : null);
    }
}
