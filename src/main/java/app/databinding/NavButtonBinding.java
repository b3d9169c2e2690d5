package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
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
}
