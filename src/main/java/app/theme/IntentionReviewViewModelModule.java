/*
 * Dagger module that binds IntentionReviewViewModel as the implementation for the plain ViewModel
 * type.
 */
package app.theme;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.bellavio.intentionreview.IntentionReviewViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IntentionReviewViewModelModule {

	private IntentionReviewViewModelModule() {
	}

	@Binds
	public abstract ViewModel bindViewModel(
			IntentionReviewViewModel viewModel
	);
}
