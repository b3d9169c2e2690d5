/*
 * Exposes one LinearLayout container with no bindable variables and no tracked observables;
 * subclasses supply refreshBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    public LinearLayoutBinding(
            final Object _bindingComponent,
            final View _root,
            final LinearLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void refreshBindings();
}
