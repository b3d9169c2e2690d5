/*
 * Supplies ComponentBadgesViewModel's fully qualified class name as an unqualified String; Dagger
 * calls the static provider without ever constructing this module.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class ComponentBadgesViewModelKeyModule {
    private ComponentBadgesViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideComponentBadgesViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.ComponentBadgesViewModel";
    }
}
