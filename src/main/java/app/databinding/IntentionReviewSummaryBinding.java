/*
 * Declares a summary screen with a title, a body text, a container for summary rows and a confirm
 * button. These are bound to an IntentionReviewSummaryViewModel through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryViewModel;

public abstract class IntentionReviewSummaryBinding extends ViewDataBinding {
  // variables
    @NonNull
    public final TextView body;
    @NonNull
    public final LinearLayoutCompat summaryContainer;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView title;

    @Bindable
    protected IntentionReviewSummaryViewModel mViewModel;

  public IntentionReviewSummaryBinding(Object _bindingComponent, View _root
    , TextView body
    , LinearLayoutCompat summaryContainer
    , Button confirmButton
    , TextView title
    ) {
    // A local-field count of zero means this binding registers no observable values, so view
    // updates come only from setting variables.
    super(_bindingComponent, _root, 0);
    this.body = body;
    this.summaryContainer = summaryContainer;
    this.confirmButton = confirmButton;
    this.title = title;
  }

    public abstract void setViewModel(@Nullable IntentionReviewSummaryViewModel ViewModel);

    /**
     * Reads back the view model stored by the subclass setter, or null if none was set.
     */
    public IntentionReviewSummaryViewModel getViewModel() {
        return mViewModel;
    }
}
