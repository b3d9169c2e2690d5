/*
 * Gives the included toolbar layout a binding type of its own. The subclass picks the observable
 * field count, which is passed straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the toolbar layout that the main screen includes; it has no variables of its own.
 */
public abstract class ToolbarInclude extends ViewDataBinding {

    protected ToolbarInclude(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
