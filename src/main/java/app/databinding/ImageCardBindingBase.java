/*
 * Declares a card binding with a button, an image and a subtitle that also fills the
 * ItemBannerBinding contract. It keeps its own references to the three views and six bindable
 * values read through plain getters. Every setter is left to a subclass. The four banner-named
 * setters forward to those abstract setters, so either name changes the same stored value.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Image card: a button, an image and a subtitle. The count is the image background colour,
 * the title the button text, and onClickAction runs on a button click. It is the item_banner binding
 * that includes of item_banner take as an ItemBannerBinding (icon = image, iconRes = count, textRes = tint).
 */
public abstract class ImageCardBindingBase extends ItemBannerBinding {

    public final Button button;

    public final ShapeableImageView imageView;

    public final TextView subtitleTextView;

    @Bindable
    protected Integer count;

    @Bindable
    protected Drawable image;

    @Bindable
    protected Integer tint;

    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    @Bindable
    protected Function0<Unit> onClickAction;

    protected ImageCardBindingBase(Object bindingComponent, View root, Button button, ShapeableImageView imageView, TextView subtitleTextView) {
        // The same three views go to ItemBannerBinding and are also kept here under this class's
        // names.
        super(bindingComponent, root, button, imageView, subtitleTextView);
        this.button = button;
        this.imageView = imageView;
        this.subtitleTextView = subtitleTextView;
    }

    public Integer getCount() {
        return count;
    }

    public Drawable getImage() {
        return image;
    }

    public Integer getTint() {
        return tint;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Function0<Unit> getOnClickAction() {
        return onClickAction;
    }

    /**
     * Getters above return only the protected fields, so what they report depends on these
     * implementations storing the value.
     */
    public abstract void setCount(@Nullable Integer count);

    public abstract void setImage(@Nullable Drawable image);

    public abstract void setTint(@Nullable Integer tint);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setOnClickAction(@Nullable Function0<Unit> onClickAction);

    /**
     * Forwarding keeps one stored value per property: an iconRes set here is what getCount later
     * returns.
     */
    public void setIcon(Drawable icon) { setImage(icon); }

    public void setIconRes(Integer iconRes) { setCount(iconRes); }

    public void setTextRes(Integer textRes) { setTint(textRes); }

    /**
     * An action passed as onAction becomes the one stored as onClickAction.
     */
    public void setOnAction(Function0<Unit> onAction) { setOnClickAction(onAction); }
}
