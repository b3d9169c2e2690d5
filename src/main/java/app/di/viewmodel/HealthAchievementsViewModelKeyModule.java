/*
 * Provides HealthAchievementsViewModel's fully qualified class name as an unqualified String
 * binding, from a static method that Dagger calls without creating the module.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class HealthAchievementsViewModelKeyModule {
    private HealthAchievementsViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideHealthAchievementsViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementsViewModel";
    }
}
