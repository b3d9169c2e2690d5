/*
 * Abstract binding for a reasons-to-quit page. It holds the icon, next button, body and title
 * views, plus a bindable ReasonsToQuitViewModel. A concrete subclass implements setViewModel,
 * which stores the model that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.journey.ReasonsToQuitViewModel;

public abstract class ReasonsToQuitBinding extends ViewDataBinding {
  public final TextView bodyText;

  public final ImageView iconImage;

  public final Button nextButton;

  public final TextView titleText;

  @Bindable
  protected ReasonsToQuitViewModel mViewModel;

  /**
   * The arguments come in icon, button, body, title order, which differs from the field order, so
   * callers must match it.
   */
  public ReasonsToQuitBinding(Object _bindingComponent, View _root,
      ImageView iconImage, Button nextButton, TextView bodyText, TextView titleText) {
    // Reserves two observable slots for the subclass's registrations.
    super(_bindingComponent, _root, 2);
    this.iconImage = iconImage;
    this.nextButton = nextButton;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(ReasonsToQuitViewModel viewModel);

    public ReasonsToQuitViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return mViewModel;
    }
}
