/*
 * Supplies StatsDetailViewModel's fully qualified class name as a String binding, produced by a
 * static provider so this module is never instantiated.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class StatsDetailViewModelKeyModule {
    private StatsDetailViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideStatsDetailViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.StatsDetailViewModel";
    }
}
