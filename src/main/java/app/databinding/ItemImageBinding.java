/*
 * Holds an image and an intro text view for a TextDialog model and can track one observable field.
 * A subclass implements setViewModel, and getViewModel reads the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.TextDialog;

public abstract class ItemImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView dialogImage;

    public final TextView introText;

    @Bindable
    protected TextDialog viewModel;

    public ItemImageBinding(Object bindingComponent, View root, ImageView dialogImage, TextView introText) {
        super(bindingComponent, root, 1);
        this.dialogImage = dialogImage;
        this.introText = introText;
    }

    public abstract void setViewModel(TextDialog viewModel);

    public TextDialog getViewModel() {
        return viewModel;
    }
}
