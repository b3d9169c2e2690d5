/*
 * Holds a photo image view and a public bindable model field; no setter or getter is declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.TriggerCardViewModel;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photoImage;
    @Bindable
    public TriggerCardViewModel mImageViewModel;

    public ImageOnlyBinding(Object _bindingComponent, View _root, ImageView photoImage) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.photoImage = photoImage;
    }
}
