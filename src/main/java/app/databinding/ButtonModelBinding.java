/*
 * Abstract binding for a layout with one action button, backed by a ProgressEvent. A subclass
 * supplies setModel, and getModel returns the stored mModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.viewmodel.ProgressEvent;

public abstract class ButtonModelBinding extends ViewDataBinding {
    
    public final Button actionButton;
    @Bindable
    protected ProgressEvent mModel;

    public ButtonModelBinding(Object _bindingComponent, View _root, Button actionButton) {
        // Passes zero as the observable local-field count, so this base reserves no slots.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

    public abstract void setModel(ProgressEvent model);

    public ProgressEvent getModel() {
        return mModel;
    }
}
