/*
 * Declares the badge item's icon, progress bar and three texts plus its BadgeItemViewModel, with
 * an inflate helper that builds a detached instance.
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

import co.talvivia.v2.quitgenius.modelview.progress.BadgeItemViewModel;

public abstract class LayoutBadgeItemBinding extends ViewDataBinding {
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

  @Bindable
  protected BadgeItemViewModel mViewModel;

  static {
    UNSET = 0;
  }

  public LayoutBadgeItemBinding(Object _bindingComponent, View _root,
      ImageView icon, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      TextView messageText) {
    // One local-field slot is reserved for an observable the subclass registers.
    super(_bindingComponent, _root, 1);
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable BadgeItemViewModel viewModel);

    public static LayoutBadgeItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates layout_badge_item with no parent and attachToRoot false, so the returned view
        // is unattached and its root gets no LayoutParams until the caller adds it to a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.layout_badge_item, null, false);
    }

    public BadgeItemViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }
}
