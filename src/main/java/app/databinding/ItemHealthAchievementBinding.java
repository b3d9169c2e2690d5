/*
 * Declares the views of the health achievement list item and the MilestoneBadge it shows, plus an
 * inflate helper; a concrete subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.viewmodel.MilestoneBadge;

public abstract class ItemHealthAchievementBinding extends ViewDataBinding {
  /**
   * Constant 0, assigned in the static block below.
   */
  public static final int UNSET;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  @NonNull
  public final View footer;

  @Bindable
  protected MilestoneBadge mViewModel;

  static {
    UNSET = 0;
  }

  public ItemHealthAchievementBinding(Object _bindingComponent, View _root,
      ImageView icon, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      TextView messageText, View divider, View footer) {
    // Zero slots are reserved for observed fields.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.divider = divider;
    this.footer = footer;
  }

  public abstract void setViewModel(@Nullable MilestoneBadge viewModel);

    public static ItemHealthAchievementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil inflates item_health_achievement and returns the binding for it; with
        // attachToRoot false, the view gets layout params from root but is left for the caller to
        // attach.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.item_health_achievement, root, attachToRoot);
    }

    public MilestoneBadge getViewModel() {
        // Returns the model last stored in mViewModel, or null before one is set.
        return mViewModel;
    }
}
