/*
 * Declares a badge card with a title, a badge image and an action button, bound to a
 * ComponentCheckInBadgeViewModel through the abstract setViewModel that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.ComponentCheckInBadgeViewModel;

public abstract class CheckInBadgeBinding extends ViewDataBinding {
// variables
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final Button actionButton;

    @Bindable
    protected ComponentCheckInBadgeViewModel viewModel;

  public CheckInBadgeBinding(Object _bindingComponent, View _root
    , TextView titleView
    , ImageView badgeImage
    , Button actionButton
    ) {
    // Four listener slots are reserved for observable values that a subclass registers while
    // binding.
    super(_bindingComponent, _root, 4);
    this.titleView = titleView;
    this.badgeImage = badgeImage;
    this.actionButton = actionButton;
  }

    public abstract void setViewModel(@Nullable ComponentCheckInBadgeViewModel ViewModel);

    /**
     * Returns the view model field, which stays null until a subclass stores one.
     */
    public ComponentCheckInBadgeViewModel getViewModel() {
        return viewModel;
    }
}
