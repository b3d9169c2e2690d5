package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class IntentionReviewProgressBinding extends ViewDataBinding {

  /**
   * Every view field is final and non-null, and each is set once in the constructor.
   */
  @NonNull public final ImageButton closeButton;
  @NonNull public final RadioButton option1;
  @NonNull public final TextView titleView;
  @NonNull public final TextView descriptionView;
  @NonNull public final RadioButton option2;
  @NonNull public final RadioButton option3;
  @NonNull public final MaterialButton submitButton;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RadioGroup optionGroup;

  @Bindable public IntentionReviewProgressViewModel viewModel;

  public IntentionReviewProgressBinding(Object bindingComponent,
      View root,
      ImageButton closeButton, RadioButton option1, TextView titleView, TextView descriptionView,
      RadioButton option2, RadioButton option3, MaterialButton submitButton,
      ProgressBar progressBar, RadioGroup optionGroup) {
    // Only one observable slot is reserved, so subclasses can watch a single model field, under
    // local id 0.
    super(bindingComponent, root, 1);
    this.closeButton = closeButton;
    this.option1 = option1;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.option2 = option2;
    this.option3 = option3;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.optionGroup = optionGroup;
  }

  /**
   * Subclasses implement this, and the annotation allows null, so a screen can be bound with no
   * model.
   */
  public abstract void setViewModel(
      @Nullable IntentionReviewProgressViewModel viewModel);

}
