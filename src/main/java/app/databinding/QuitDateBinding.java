/*
 * Abstract binding for a quit-date prompt with an image, a button and a label. A protected
 * bindable view model is set by the concrete subclass through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel;

public abstract class QuitDateBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView image;
    public final TextView label;
    @Bindable
    protected QuitDateViewModel quitDateModel;

    public abstract void setQuitDateModel(QuitDateViewModel quitDateViewModel);

    public QuitDateBinding(Object _bindingComponent, View _root, ImageView image, Button button, TextView label) {
        // Reserves one observable-field slot in the base class for the subclass.
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.button = button;
        this.label = label;
    }

    public QuitDateViewModel getQuitDateModel() {
        return quitDateModel;
    }
}
