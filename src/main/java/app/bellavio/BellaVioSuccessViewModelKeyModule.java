/*
 * Supplies BellaVioSuccessViewModel's fully qualified class name as a String binding from a
 * non-instantiable module.
 */
package app.bellavio;

import dagger.Module;
import dagger.Provides;

@Module
public final class BellaVioSuccessViewModelKeyModule {
    private BellaVioSuccessViewModelKeyModule() {}

    @Provides
    public static String provideViewModelKey() {
        return "co.talvivia.v2.quitgenius.view.bellavio.BellaVioSuccessViewModel";
    }
}
