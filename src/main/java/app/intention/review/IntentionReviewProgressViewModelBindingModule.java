/*
 * Dagger module that binds IntentionReviewProgressViewModel to the ViewModel type; the private
 * constructor blocks instantiation, as @Binds methods need no module instance.
 */
package app.intention.review;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IntentionReviewProgressViewModelBindingModule {
    private IntentionReviewProgressViewModelBindingModule() {}

    @Binds
    public abstract ViewModel bindViewModel(IntentionReviewProgressViewModel viewModel);
}
