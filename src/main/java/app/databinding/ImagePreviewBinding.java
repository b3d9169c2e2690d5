/*
 * Abstract base for the image preview binding that holds the preview and background image views
 * and the bindable view model, leaving setViewModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.chat.ImagePreviewViewModel;

public abstract class ImagePreviewBinding extends ViewDataBinding {

    @Bindable
    protected ImagePreviewViewModel mViewModel;

    public ImagePreviewBinding(Object _bindingComponent, View _root
        ,ImageView previewImage
        ,ImageView backgroundImage
    ) {
        // Reserves two observable slots for a subclass to register.
        super(_bindingComponent, _root, 2);
        this.previewImage = previewImage;
        this.backgroundImage = backgroundImage;
    }

    public abstract void setViewModel(@Nullable ImagePreviewViewModel viewModel);

    public final ImageView previewImage;
    public final ImageView backgroundImage;

    public ImagePreviewViewModel getViewModel() {
        return mViewModel;
    }
}
