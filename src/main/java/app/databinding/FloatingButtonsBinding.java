/*
 * Holds the views of a layout with two floating action buttons and a description text, each
 * assigned once in the constructor and exposed as a final field; it declares no bindable variable
 * and passes zero observable slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FloatingButtonsBinding extends ViewDataBinding {
    public final FloatingActionButton fabPrimary;
    public final TextView descriptionText;
    public final FloatingActionButton fabSecondary;

    public FloatingButtonsBinding(Object _bindingComponent, View _root, FloatingActionButton fabPrimary, TextView descriptionText, FloatingActionButton fabSecondary) {
        super(_bindingComponent, _root, 0);
        this.fabPrimary = fabPrimary;
        this.descriptionText = descriptionText;
        this.fabSecondary = fabSecondary;
    }


    public static final int LAYOUT_RES_ID;

    static {
        LAYOUT_RES_ID = 0;
    }
}
