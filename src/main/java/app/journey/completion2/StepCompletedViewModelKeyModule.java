/*
 * Dagger module supplying StepCompletedViewModel's fully qualified class name as a String,
 * matching the type bound in StepCompletedViewModelBindingModule.
 */
package app.journey.completion2;

import dagger.Module;
import dagger.Provides;

@Module
public final class StepCompletedViewModelKeyModule {
    private StepCompletedViewModelKeyModule() {
    }

    @Provides
    public static String stepCompletedViewModelKey() {
        return "co.talvivia.v2.quitgenius.view.journey.completion.StepCompletedViewModel";
    }
}
