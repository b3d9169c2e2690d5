/*
 * Dagger module supplying PacingCompletedViewModel's fully qualified class name as a String,
 * matching the type bound in PacingCompletedViewModelBindingModule.
 */
package app.journey.completion2;

import dagger.Module;
import dagger.Provides;

@Module
public final class PacingCompletedViewModelKeyModule {
    private PacingCompletedViewModelKeyModule() {
    }

    @Provides
    public static String pacingCompletedViewModelKey() {
        return "co.talvivia.v2.quitgenius.view.journey.completion.PacingCompletedViewModel";
    }
}
