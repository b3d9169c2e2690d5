/*
 * Holds the camera access screen's two buttons, taken from the mapped tagged views at indexes 1
 * and 2, with the root at 0. Nothing from the layout is bound, so rebind requests do no work and
 * the binding never reports pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the camera access screen: an allow button (slot 1) and a cancel button (slot 2).
 * The layout has no variables; the screen sets the click listeners itself.
 */
public class CameraAccessBinding extends ViewDataBinding {
    public final Button allowButton;
    public final Button cancelButton;

    public CameraAccessBinding(DataBindingComponent bindingComponent, View root) {
        // 3 counts the root plus the two buttons; if a slot came back empty, the cast would give
        // null and the setTag call below would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CameraAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.allowButton = (Button) bindings[1];
        this.cancelButton = (Button) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.allowButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Still requests a rebind, but executeBindings is empty, so the request changes nothing on
     * screen.
     */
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
