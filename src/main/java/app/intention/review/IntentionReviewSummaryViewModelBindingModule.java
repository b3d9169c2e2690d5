/*
 * Dagger module binding IntentionReviewSummaryViewModel to the ViewModel type, so a ViewModel
 * request served by this module gets that instance; it cannot be instantiated.
 */
package app.intention.review;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IntentionReviewSummaryViewModelBindingModule {
    private IntentionReviewSummaryViewModelBindingModule() {}

    @Binds
    public abstract ViewModel bindViewModel(IntentionReviewSummaryViewModel viewModel);
}
