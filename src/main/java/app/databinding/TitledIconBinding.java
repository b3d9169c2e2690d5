/*
 * Declares a layout with a title, an icon and a detail text, plus a public ContentCardViewModel
 * field that subclasses bind to them. The constructor only stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.ContentCardViewModel;

public abstract class TitledIconBinding extends ViewDataBinding {
// variables
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView detailView;

    @Bindable
    public ContentCardViewModel mViewModel;
public TitledIconBinding(Object _bindingComponent, View _root
    , TextView titleView
    , ImageView iconView
    , TextView detailView
    ) {
    // No listener slots are reserved, so this binding watches no observable values.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.detailView = detailView;
  }
}
