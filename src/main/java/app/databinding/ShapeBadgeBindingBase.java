/*
 * Holds a badge made of a ShapeableImageView and a text label with a bindable BadgeStyle, tracking
 * no observables. Subclasses implement setBadgeState to store the style that getBadgeState
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.BadgeStyle;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeBadgeBindingBase extends ViewDataBinding {

    public final ShapeableImageView badgeView;

    @Bindable
    protected BadgeStyle badgeState;

    public final TextView badgeText;

    /**
     * badgeText comes before badgeView in the parameter list.
     */
    public ShapeBadgeBindingBase(
            final Object _bindingComponent,
            final View _root,
            final TextView badgeText,
            final ShapeableImageView badgeView
    ) {
        super(_bindingComponent, _root, 0);
        this.badgeView = badgeView;
        this.badgeText = badgeText;
    }

    /**
     * Implementations write badgeState so the getter below returns the same value.
     */
    public abstract void setBadgeState(BadgeStyle badgeState);

    public BadgeStyle getBadgeState() {
        return badgeState;
    }
}
