/*
 * Returns ComponentStatsQuitDateViewModel's fully qualified class name as an unqualified String
 * binding; because the provider is static, the module itself is never instantiated.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class ComponentStatsQuitDateViewModelKeyModule {
    private ComponentStatsQuitDateViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideComponentStatsQuitDateViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.ComponentStatsQuitDateViewModel";
    }
}
