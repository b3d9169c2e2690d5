/*
 * Returns ProgressViewModel's fully qualified class name as an unqualified String binding,
 * produced by a static provider that needs no module instance.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class ProgressViewModelKeyModule {
    private ProgressViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideProgressViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.ProgressViewModel";
    }
}
