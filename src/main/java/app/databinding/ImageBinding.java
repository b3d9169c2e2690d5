/*
 * Abstract binding that only holds a reference to one ImageView. It declares no bindable variable
 * and reserves zero observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    
    public static final int DEFAULT_FLAG = 0;
    public final ImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
