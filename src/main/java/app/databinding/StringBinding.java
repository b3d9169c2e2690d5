/*
 * Abstract data-binding holder whose only bindable variable is a public text string; it keeps no
 * view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringBinding extends ViewDataBinding {

    @Bindable
    public String text;

    public StringBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
