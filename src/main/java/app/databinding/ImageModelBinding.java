/*
 * Abstract binding that holds one ImageView and a public bindable image card model. It reserves no
 * observable-field slots in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.ImageCard;

public abstract class ImageModelBinding extends ViewDataBinding {
    public final ImageView image;
    @Bindable
    public ImageCard imageModel;

    public ImageModelBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
