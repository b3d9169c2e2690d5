/*
 * Dagger module providing an unqualified String holding IntentionReviewViewModel's fully qualified
 * class name.
 */
package app.theme;

import dagger.Module;
import dagger.Provides;

@Module
public final class IntentionReviewViewModelName {

	private IntentionReviewViewModelName() {
	}

	@Provides
	public static String provideViewModelName() {
		return "co.talvivia.v2.quitgenius.view.bellavio.intentionreview.IntentionReviewViewModel";
	}
}
