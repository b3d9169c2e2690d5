/*
 * Exposes one bindable enabled flag on a layout with no named views; subclasses implement
 * setEnabled, which must write the protected field that getEnabled returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanBinding extends ViewDataBinding {

    @Bindable
    protected boolean enabled;

    public BooleanBinding(
            final Object bindingComponent,
            final View root
    ) {
        super(bindingComponent, root, 0);
    }

    public abstract void setEnabled(boolean enabled);

    public boolean getEnabled() {
        return enabled;
    }
}
