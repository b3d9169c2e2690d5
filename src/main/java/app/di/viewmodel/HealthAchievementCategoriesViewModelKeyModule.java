/*
 * Supplies HealthAchievementCategoriesViewModel's fully qualified class name as a String binding,
 * produced by a static provider so Dagger never needs an instance of this module.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class HealthAchievementCategoriesViewModelKeyModule {
    private HealthAchievementCategoriesViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideHealthAchievementCategoriesViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel";
    }
}
