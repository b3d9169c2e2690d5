/*
 * Abstract data-binding holder for a layout with one image and two buttons; it has no bindable
 * variable and watches no observable fields, so it only exposes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ImageView iconView;

    public final Button primaryButton;

    public final Button secondaryButton;

    public ImageButtonsBinding2(Object _bindingComponent, View _root, ImageView iconView,
            Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
