/*
 * Abstract binding for a list item with an icon and a title. Its bindable variable, named
 * viewModel, holds an AppDetailDialog that a subclass sets; the getter returns null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.AppDetailDialog;

public abstract class ItemBinding2 extends ViewDataBinding {

    public ItemBinding2(Object bindingComponent, View root, ImageView iconImage, TextView titleText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public final ImageView iconImage;

    public final TextView titleText;

    @Bindable
    protected AppDetailDialog viewModel;

    public abstract void setViewModel(@Nullable AppDetailDialog viewModel);

    public AppDetailDialog getViewModel() {
        return viewModel;
    }
}
