/*
 * Maps the breath test intro layout's tagged views into an array, keeps the three it needs and
 * clears the tags they carried. A single dirty flag guarded by the binding's lock tracks pending
 * work. The constructor, setViewModel and invalidateAll raise it and request a rebind.
 * executeBindings consumes it once and reapplies the explanation and both click listeners from the
 * current view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.BreathTestViewModel;

/**
 * Binding for the breath test intro: close button (slot 1), explanation (slot 2) and start button
 * (slot 3), bound to a BreathTestViewModel. The explanation is fixed once the view model exists, so
 * only setting the view model triggers a rebind.
 */
public class BreathTestBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final TextView explanationText;
    public final Button startButton;
    @Bindable
    protected BreathTestViewModel viewModel;
    /**
     * Read and written only inside synchronized (this), so a setter on one thread and
     * executeBindings on another see the same value.
     */
    private boolean dirty = true;

    public BreathTestBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of tagged views: index 0 is the root LinearLayout, and 1 to 3 are the
        // close button, explanation and start button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private BreathTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (ImageButton) bindings[1];
        this.explanationText = (TextView) bindings[2];
        this.startButton = (Button) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.closeButton.setTag(null);
        this.explanationText.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable BreathTestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    public BreathTestViewModel getViewModel() {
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
        // Null also passes the check, so setVariable with null clears the view model; any other
        // type is refused, and the variableId is never looked at.
        if (variable == null || variable instanceof BreathTestViewModel) {
            setViewModel((BreathTestViewModel) variable);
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
            // Testing and clearing under one lock means two queued rebinds apply the bindings only
            // once, until something marks the binding dirty again.
            if (!dirty) return;
            dirty = false;
        }
        final BreathTestViewModel model = this.viewModel;
        // Without a view model the listeners are cleared and the explanation is empty.
        explanationText.setText(model != null ? model.getExplanation() : null);
        closeButton.setOnClickListener(model != null ? model::doClose : null);
        startButton.setOnClickListener(model != null ? model::onStartClick : null);
    }
}
