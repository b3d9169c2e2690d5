/*
 * Keeps the alcohol check-in views in step with the view model through a single dirty flag.
 * Setting the model or a change in either observed answer raises the flag and requests a rebind,
 * and executeBindings clears the flag and redraws everything. Answers flow both ways: the model's
 * fields set the toggles, and a tap writes back.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInViewModel;

/**
 * Binding for the weekly alcohol check-in: close button (slot 1), "no" toggle (slot 2) and
 * "yes" toggle (slot 3). The toggles follow hasNotDrunk / hasDrunk both ways.
 */
public class ActivityCheckInAlcoholBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ToggleButton notDrunkToggle;
    public final ToggleButton drunkToggle;
    @Bindable
    protected AlcoholCheckInViewModel viewModel;
    /**
     * Starts true so the first executeBindings draws the views.
     */
    private boolean dirty = true;

    public ActivityCheckInAlcoholBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityCheckInAlcoholBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is hasNotDrunk and id 1 is hasDrunk, as registered in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.closeButton = (ImageButton) bindings[1];
        this.notDrunkToggle = (ToggleButton) bindings[2];
        this.drunkToggle = (ToggleButton) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.closeButton.setTag(null);
        this.notDrunkToggle.setTag(null);
        this.drunkToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AlcoholCheckInViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public AlcoholCheckInViewModel getViewModel() {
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
        // variableId is never checked: null or any AlcoholCheckInViewModel is accepted, and
        // anything else returns false.
        if (variable == null || variable instanceof AlcoholCheckInViewModel) {
            setViewModel((AlcoholCheckInViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either answer changing redraws both toggles.
        synchronized (this) {
            dirty = true;
        }
        // Returning true makes the base class schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A concurrent second call finds the flag cleared and leaves the views alone.
            if (!dirty) return;
            dirty = false;
        }
        final AlcoholCheckInViewModel model = this.viewModel;
        // A null model drops the old registrations, so a former model's answers stop causing
        // rebinds.
        updateRegistration(0, model != null ? model.getHasNotDrunk() : null);
        updateRegistration(1, model != null ? model.getHasDrunk() : null);
        closeButton.setOnClickListener(model != null ? model::doClose : null);
        // Listeners are detached while the checked state is set, so only a tap writes back.
        notDrunkToggle.setOnCheckedChangeListener(null);
        drunkToggle.setOnCheckedChangeListener(null);
        // If hasNotDrunk is true and hasDrunk is false, only the no toggle is checked; a null
        // model unchecks both.
        notDrunkToggle.setChecked(model != null && model.getHasNotDrunk().get());
        drunkToggle.setChecked(model != null && model.getHasDrunk().get());
        if (model != null) {
            // A tap writes the field, which comes back through onFieldChange as a rebind that
            // reapplies the same checked state.
            notDrunkToggle.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> model.getHasNotDrunk().set(checked));
            drunkToggle.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> model.getHasDrunk().set(checked));
        }
    }
}
