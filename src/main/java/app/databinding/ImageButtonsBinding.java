/*
 * Abstract binding for two images and a button, driven by an ImageButtonModel. Subclasses store it
 * through setModel, and getModel returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.ImageButtonModel;

public abstract class ImageButtonsBinding extends ViewDataBinding {
    
    public final Button button;
    public final ImageView firstImage;
    public final ImageView secondImage;
    @Bindable
    protected ImageButtonModel mModel;

    /**
     * Arguments arrive as first image, button, then second image, not in field order. No
     * observable slots are reserved.
     */
    public ImageButtonsBinding(Object _bindingComponent, View _root, ImageView firstImage, Button button, ImageView secondImage) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public abstract void setModel(ImageButtonModel model);

    public ImageButtonModel getModel() {
        return mModel;
    }
}
