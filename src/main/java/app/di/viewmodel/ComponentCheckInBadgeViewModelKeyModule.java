/*
 * Returns ComponentCheckInBadgeViewModel's fully qualified class name as a String binding; the
 * provider is static, so Dagger never needs an instance of this module.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class ComponentCheckInBadgeViewModelKeyModule {
    private ComponentCheckInBadgeViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideComponentCheckInBadgeViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.ComponentCheckInBadgeViewModel";
    }
}
