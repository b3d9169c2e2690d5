/*
 * Provides BadgesViewModel's fully qualified class name as a plain String binding from a static
 * method, so no module instance is needed.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class BadgesViewModelKeyModule {
    private BadgesViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideBadgesViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.BadgesViewModel";
    }
}
