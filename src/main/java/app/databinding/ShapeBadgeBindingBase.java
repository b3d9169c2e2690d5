package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.BadgeStyle;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for a badge made of a shaped image and a title.
 */
public abstract class ShapeBadgeBindingBase extends ViewDataBinding {

    public final ShapeableImageView shapeImage;

    @Bindable
    protected BadgeStyle iconViewModel;

    public final TextView titleText;

    /**
     * titleText comes before shapeImage in the parameter list.
     */
    public ShapeBadgeBindingBase(
            final Object _bindingComponent,
            final View _root,
            final TextView titleText,
            final ShapeableImageView shapeImage
    ) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.shapeImage = shapeImage;
        this.titleText = titleText;
    }

    public abstract void setIconViewModel(BadgeStyle iconViewModel);

    public BadgeStyle getIconViewModel() {
        return iconViewModel;
    }
}
