/*
 * Keeps the smoking check-in views in step with FullScreenCheckInViewModel. A single dirty flag is
 * raised by setting the model or by a change in either answer, and each rebind redraws both
 * toggles and the close button. A toggle tap writes its checked state back into the matching
 * field.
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

import co.talvivia.v2.quitgenius.modelview.checkin.FullScreenCheckInViewModel;

/**
 * Binding for the full-screen smoking check-in: close button (slot 1), "no" toggle (slot 2) and
 * "yes" toggle (slot 3). The toggles follow hasNotSmoked / hasSmoked both ways.
 */
public class ActivityCheckInBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ToggleButton notSmokedToggle;
    public final ToggleButton smokedToggle;
    @Bindable
    protected FullScreenCheckInViewModel viewModel;
    /**
     * True from the start, so the views are drawn once before any change.
     */
    private boolean dirty = true;

    public ActivityCheckInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityCheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes two fields: 0 is hasNotSmoked and 1 is hasSmoked.
        super(bindingComponent, root, 2);
        this.closeButton = (ImageButton) bindings[1];
        this.notSmokedToggle = (ToggleButton) bindings[2];
        this.smokedToggle = (ToggleButton) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.closeButton.setTag(null);
        this.notSmokedToggle.setTag(null);
        this.smokedToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable FullScreenCheckInViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public FullScreenCheckInViewModel getViewModel() {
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
        // Any variable id is accepted; only the type is checked.
        if (variable == null || variable instanceof FullScreenCheckInViewModel) {
            setViewModel((FullScreenCheckInViewModel) variable);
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
        // true asks the base class for a rebind whatever field changed.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only one call per dirty period redraws.
            if (!dirty) return;
            dirty = false;
        }
        final FullScreenCheckInViewModel model = this.viewModel;
        // Re-registering on every pass follows a swapped or null model.
        updateRegistration(0, model != null ? model.getHasNotSmoked() : null);
        updateRegistration(1, model != null ? model.getHasSmoked() : null);
        closeButton.setOnClickListener(model != null ? model::doClose : null);
        // Listeners are detached while the checked state is set, so only a tap writes back.
        notSmokedToggle.setOnCheckedChangeListener(null);
        smokedToggle.setOnCheckedChangeListener(null);
        // Each toggle shows its own field's value; a null model unchecks both.
        notSmokedToggle.setChecked(model != null && model.getHasNotSmoked().get());
        smokedToggle.setChecked(model != null && model.getHasSmoked().get());
        if (model != null) {
            // A tap sets the field, which raises onFieldChange and a rebind that reapplies the
            // same state.
            notSmokedToggle.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> model.getHasNotSmoked().set(checked));
            smokedToggle.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> model.getHasSmoked().set(checked));
        }
    }
}
