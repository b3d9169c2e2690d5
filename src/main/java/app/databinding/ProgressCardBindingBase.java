/*
 * Declares the views of the journey progress card and the TitleItem they show, and a subclass
 * implements setItem. The views are handed in by the subclass constructor and stay fixed for the
 * binding's life. The item can be replaced or cleared at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.title.TitleItem;

/**
 * Journey progress card: icon, title, subtitle, a stopwatch button with its progress, a check box and a chevron, bound to a TitleItem.
 */
public abstract class ProgressCardBindingBase extends ViewDataBinding {
    @NonNull
    public final ProgressBar stopwatchProgressBar;

    @NonNull
    public final TextView stopwatchButton;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final ImageView checkBoxImageView;

    /**
     * Typed as ImageView, so code using this field gets an ImageView and not a TextView.
     */
    @NonNull
    public final ImageView chevronTextView;

    @Bindable
    protected TitleItem item;

    protected ProgressCardBindingBase(Object bindingComponent, View root, ProgressBar stopwatchProgressBar, TextView stopwatchButton, ImageView iconImageView, TextView titleTextView, TextView subtitleTextView, ImageView checkBoxImageView, ImageView chevronTextView) {
        // No observable local fields, so only a call to setItem changes what is bound, not changes
        // made inside the item.
        super(bindingComponent, root, 0);
        this.stopwatchProgressBar = stopwatchProgressBar;
        this.stopwatchButton = stopwatchButton;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.checkBoxImageView = checkBoxImageView;
        this.chevronTextView = chevronTextView;
    }

    @Nullable
    public TitleItem getItem() {
        // Null until setItem is first called, or after it is called with null.
        return item;
    }

    /**
     * Accepts null, so a card can be left without an item.
     */
    public abstract void setItem(@Nullable TitleItem item);
}
