/*
 * Declares a bullet-row binding with an icon, a title and a description, and leaves the five
 * bindable setters to a subclass. The concrete helpers act directly on the root view's background.
 * setBackgroundDrawable installs a mutated drawable. setBackgroundColor and setBorderColor then
 * change whatever background is present in place, so they have an effect only once one exists.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Bullet row: an icon with its background colour and tint, a title and a description.
 */
public abstract class NavButtonBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView descriptionView;

    @Bindable
    protected Integer iconColor;

    @Bindable
    protected String title;

    @Bindable
    protected Integer iconTint;

    @Bindable
    protected Drawable image;

    @Bindable
    protected String description;

    protected NavButtonBinding(Object bindingComponent, View root, TextView titleView, ImageView iconView, TextView descriptionView) {
        // No observable fields are registered by this base.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }

    public Integer getIconColor() {
        return iconColor;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIconTint() {
        return iconTint;
    }

    public Drawable getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public abstract void setIconColor(@Nullable Integer iconColor);

    public abstract void setTitle(@Nullable String title);

    public abstract void setIconTint(@Nullable Integer iconTint);

    public abstract void setImage(@Nullable Drawable image);

    public abstract void setDescription(@Nullable String description);

    /** The content text of a nav button is the row's description. */
    public void setContent(@Nullable String content) {
        setDescription(content);
    }

    public void setBackgroundDrawable(@Nullable Drawable background) {
        // mutate gives this view's drawable its own state, so later tint and stroke changes do not
        // alter other drawables loaded from the same resource.
        getRoot().setBackground(background != null ? background.mutate() : null);
    }

    /** Tints the button's background drawable; a transparent colour leaves no visible background. */
    public void setBackgroundColor(int color) {
        Drawable background = getRoot().getBackground();
        if (background != null) {
            // With no background this does nothing.
            DrawableCompat.setTint(background, color);
        }
    }

    /** Draws a one-dp border in the colour when the background is a shape. */
    public void setBorderColor(int color) {
        Drawable background = getRoot().getBackground();
        if (background instanceof GradientDrawable) {
            // Rounds the display density to whole pixels: density 2.75 gives a 3 px stroke and 1.5
            // gives 2.
            int width = Math.round(getRoot().getResources().getDisplayMetrics().density);
            ((GradientDrawable) background).setStroke(width, color);
        }
    }
}
