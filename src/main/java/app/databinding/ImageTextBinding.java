/*
 * Abstract binding for a row with an icon, a title and a divider. It is bound to an
 * ItemOrderHistoryViewModel that a subclass stores, and the getter returns null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.melvarex.ItemOrderHistoryViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public ImageTextBinding(Object bindingComponent, View root, ImageView iconImage,
                           TextView titleText, View dividerView) {
        // No local observable fields are reserved for this layout.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    public final ImageView iconImage;

    public final TextView titleText;

    public final View dividerView;

    @Bindable
    protected ItemOrderHistoryViewModel viewModel;

    public abstract void setViewModel(@Nullable ItemOrderHistoryViewModel viewModel);

    public ItemOrderHistoryViewModel getViewModel() {
        return viewModel;
    }
}
