/*
 * Base binding for a layout with an action button and a label TextView. Its static inflate builds
 * the binding from one fixed layout resource through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.BelneNexComponentViewModel;

/**
 * Base for a button with a label, holding a BelneNexComponentViewModel. It declares no
 * abstract setter.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
    
    public static final int DEFAULT_FLAG = 0;
    public final Button actionButton;
    public final TextView labelView;
    @Bindable
    public BelneNexComponentViewModel model;

    public ButtonTextBinding(Object _bindingComponent, View _root, Button actionButton, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    /**
     * Delegates to DataBindingUtil.inflate with the fixed layout and casts the returned binding to
     * ButtonTextBinding. The binding class of that layout must therefore extend this one, or the
     * call fails with a ClassCastException.
     */
    public static ButtonTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_digital_onboarding, root, attachToRoot);
    }
}
