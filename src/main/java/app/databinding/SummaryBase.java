/*
 * Declares a layout with title, subtitle and footer texts bound to a RatingItem view model through
 * the abstract setViewModel. The getter reads back what the subclass stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.RatingItem;

public abstract class SummaryBase extends ViewDataBinding {
// ViewModel variable
    @Bindable
    protected RatingItem mViewModel;

// variables
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;

    public static final int defaultId = 0;

  public SummaryBase(Object _bindingComponent, View _root
    , TextView titleView
    , TextView subtitleView
    , TextView footerView
    ) {
    // Zero listener slots means this binding watches no observable values of its own.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

    public abstract void setViewModel(@Nullable RatingItem ViewModel);

    public RatingItem getViewModel() {
        return mViewModel;
    }
}
