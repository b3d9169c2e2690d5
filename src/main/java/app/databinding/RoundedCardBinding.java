/*
 * Declares a rounded card layout with an image, title, subtitle, detail and footer texts, and an
 * included circular progress binding. All of these are driven by a CheckInStatsViewModel that a
 * subclass sets through setViewModel.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import insights.viewmodel.CheckInStatsViewModel;

public abstract class RoundedCardBinding extends ViewDataBinding {
// variables
    @NonNull
    public final RoundedConstraintLayout rootLayout;
    /**
     * The included layout has its own binding object, so its views are reached through
     * contentInclude rather than through fields here.
     */
    @NonNull
    public final CircularProgressBinding contentInclude;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView footerView;

    @Bindable
    protected CheckInStatsViewModel mViewModel;

  public RoundedCardBinding(Object _bindingComponent, View _root
    , RoundedConstraintLayout rootLayout
    , CircularProgressBinding contentInclude
    , ImageView imageView
    , TextView titleView
    , TextView subtitleView
    , TextView detailView
    , TextView footerView
    ) {
    // Nine listener slots are reserved for observable values that a subclass registers while
    // binding.
    super(_bindingComponent, _root, 9);
    this.rootLayout = rootLayout;
    this.contentInclude = contentInclude;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.footerView = footerView;
  }

    public abstract void setViewModel(@Nullable CheckInStatsViewModel ViewModel);

    /**
     * Returns the stored view model, or null before setViewModel runs.
     */
    public CheckInStatsViewModel getViewModel() {
        return mViewModel;
    }
}
