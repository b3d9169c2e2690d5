/*
 * Provides StageContextViewModel's fully qualified class name as a String binding from a
 * non-instantiable module.
 */
package app.journey.completion;

import dagger.Module;
import dagger.Provides;

@Module
public final class StageContextViewModelKeyModule {
    private StageContextViewModelKeyModule() {}

    @Provides
    public static String provideViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel";
    }
}
