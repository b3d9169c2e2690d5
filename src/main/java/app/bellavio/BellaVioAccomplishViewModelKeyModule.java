/*
 * Provides BellaVioAccomplishViewModel's fully qualified class name as a String binding, from a
 * module the private constructor keeps uninstantiated.
 */
package app.bellavio;

import dagger.Module;
import dagger.Provides;

@Module
public final class BellaVioAccomplishViewModelKeyModule {
    private BellaVioAccomplishViewModelKeyModule() {}

    @Provides
    public static String provideViewModelKey() {
        return "co.talvivia.v2.quitgenius.view.bellavio.BellaVioAccomplishViewModel";
    }
}
