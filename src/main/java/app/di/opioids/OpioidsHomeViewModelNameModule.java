package app.di.opioids;

import dagger.Module;
import dagger.Provides;

@Module
public final class OpioidsHomeViewModelNameModule {

    private OpioidsHomeViewModelNameModule() {}

    /**
     * Provides the fully-qualified class name of the opioids home view model.
     */
    @Provides
    public static String provideViewModelClassName() {
        return "co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel";
    }
}
