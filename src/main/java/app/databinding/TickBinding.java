/*
 * Declares a layout with a shaped image and title and subtitle texts, bound to a public
 * TickComponentViewModel field. It also offers an inflate helper for the component_tick layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.TickComponentViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TickBinding extends ViewDataBinding {
// variables
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    @Bindable
    public TickComponentViewModel viewModel;

    public static final int defaultId = 0;

  public TickBinding(Object _bindingComponent, View _root
    , ShapeableImageView imageView
    , TextView titleView
    , TextView subtitleView
    ) {
    // One listener slot is reserved for an observable value that a subclass registers.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

    public static TickBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for component_tick, and attachToRoot decides
        // whether the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_tick, root, attachToRoot);
    }
}
