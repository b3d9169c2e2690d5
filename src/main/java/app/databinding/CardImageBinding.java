/*
 * Abstract data-binding base for a layout with one ImageView. It exposes that view and a public
 * bindable item field that a concrete subclass reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.HorizontalListComponentViewModel;

public abstract class CardImageBinding extends ViewDataBinding {
    @Bindable
    public HorizontalListComponentViewModel.HorizontalListItemComponentViewModel item;
    public final ImageView image;

    public CardImageBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
