/*
 * Provides the fully qualified class name of BellaVioOpportunitiesViewModel as a String binding;
 * the private constructor blocks instantiation.
 */
package app.bellavio;

import dagger.Module;
import dagger.Provides;

@Module
public final class BellaVioOpportunitiesViewModelKeyModule {
    private BellaVioOpportunitiesViewModelKeyModule() {}

    @Provides
    public static String provideViewModelKey() {
        return "co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesViewModel";
    }
}
