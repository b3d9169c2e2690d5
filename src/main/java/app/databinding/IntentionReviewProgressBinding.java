/*
 * Abstract base binding that holds the views of an intention review progress screen, namely a
 * close button, title and description texts, a radio group with completed, partial and
 * not-completed options, a submit button and a progress bar, along with the bindable view model. A
 * subclass implements setViewModel and the update logic.
 */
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

  @NonNull public final ImageButton closeButton;
  @NonNull public final RadioButton rbCompleted;
  @NonNull public final TextView titleView;
  @NonNull public final TextView descriptionView;
  @NonNull public final RadioButton rbNotCompleted;
  @NonNull public final RadioButton rbPartial;
  @NonNull public final MaterialButton submitButton;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RadioGroup rGroup;

  @Bindable public IntentionReviewProgressViewModel viewModel;

  public IntentionReviewProgressBinding(Object bindingComponent,
      View root,
      ImageButton closeButton, RadioButton rbCompleted, TextView titleView, TextView descriptionView,
      RadioButton rbNotCompleted, RadioButton rbPartial, MaterialButton submitButton,
      ProgressBar progressBar, RadioGroup rGroup) {
    // The last argument reserves one local observer slot for an observable value that a subclass
    // registers through updateRegistration.
    super(bindingComponent, root, 1);
    this.closeButton = closeButton;
    this.rbCompleted = rbCompleted;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.rbNotCompleted = rbNotCompleted;
    this.rbPartial = rbPartial;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.rGroup = rGroup;
  }

  public abstract void setViewModel(
      @Nullable IntentionReviewProgressViewModel viewModel);

}
