/*
 * Holds an icon, its label and the relative layout that contains them; no bindable variable is
 * declared, so this binding carries view references alone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;

    /**
     * Parameter order differs from field order: icon first, then container, then label.
     */
    public ImageLabelBinding(Object _bindingComponent, View _root, ImageView iconImage,
            RelativeLayout containerLayout, TextView labelText) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
