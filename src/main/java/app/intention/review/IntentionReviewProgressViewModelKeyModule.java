/*
 * Provides the fully qualified class name of IntentionReviewProgressViewModel as a String binding;
 * the private constructor leaves only the static provider.
 */
package app.intention.review;

import dagger.Module;
import dagger.Provides;

@Module
public final class IntentionReviewProgressViewModelKeyModule {
    private IntentionReviewProgressViewModelKeyModule() {}

    @Provides
    public static String provideViewModelKey() {
        return "co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressViewModel";
    }
}
