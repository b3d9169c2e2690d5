/*
 * Provides ComponentSmokeFreeStatsViewModel's fully qualified class name as a plain String, from a
 * static provider that Dagger calls without creating the module.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class ComponentSmokeFreeStatsViewModelKeyModule {
    private ComponentSmokeFreeStatsViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideComponentSmokeFreeStatsViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.ComponentSmokeFreeStatsViewModel";
    }
}
