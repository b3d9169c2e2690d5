/*
 * Abstract binding for a card that shows a title, an icon and an action button for a
 * QuizScoreViewModel. A concrete subclass implements setViewModel and stores the model in
 * mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.QuizScoreViewModel;

public abstract class CardActionBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView iconImage;

  public final TextView titleText;

  @Bindable
  protected QuizScoreViewModel mViewModel;

  /**
   * The views arrive in title, button, icon order, which differs from the field order, so callers
   * must pass them in this order.
   */
  public CardActionBinding(Object _bindingComponent, View _root, TextView titleText,
      Button actionButton, ImageView iconImage) {
    // Reserves one observable slot for the subclass to register against.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(QuizScoreViewModel viewModel);

    public QuizScoreViewModel getViewModel() {
        return mViewModel;
    }
}
