/*
 * Wraps a layout whose only named view is one Button and tracks no observables (local field count
 * 0); DEFAULT_VALUE is the constant 0 set in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final Button button;

    public ButtonBinding(
            final Object _bindingComponent,
            final View _root,
            final Button button
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
