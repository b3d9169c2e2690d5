/*
 * Abstract binding for a quit-date stats component with a button, a container and a date text. A
 * protected bindable view model is set only by concrete subclasses through setComponentModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.ComponentStatsQuitDateViewModel;

public abstract class ComponentStatsQuitDateBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout container;
    public final TextView quitDateText;
    @Bindable
    protected ComponentStatsQuitDateViewModel componentModel;

    public abstract void setComponentModel(ComponentStatsQuitDateViewModel componentStatsQuitDateViewModel);

    public ComponentStatsQuitDateBinding(Object _bindingComponent, View _root, Button button, ConstraintLayout container, TextView quitDateText) {
        // The 1 passed to the base constructor reserves one observable-field slot for the concrete
        // subclass to register against.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.container = container;
        this.quitDateText = quitDateText;
    }

    public ComponentStatsQuitDateViewModel getComponentModel() {
        return componentModel;
    }
}
