/*
 * Holds one bindable boolean for the home empty-state banner. Reading it is concrete here, while
 * setEnabled is abstract, so every write goes through the subclass; no observable local-field
 * slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Empty-state banner of the home screen; shown or hidden through enabled.
 */
public abstract class BannerBinding extends ViewDataBinding {
    @Bindable
    protected boolean enabled;

    protected BannerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public abstract void setEnabled(boolean enabled);
}
