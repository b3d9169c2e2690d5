/*
 * Dagger module with one static provider that returns the entries view model's fully qualified
 * class name as a String; static providers need no module instance.
 */
package app.obnovo.callbacks;

import dagger.Module;
import dagger.Provides;

@Module
public final class ObnoVoEntriesViewModelKeyModule {

    private ObnoVoEntriesViewModelKeyModule() {

    }

    @Provides
    public static String provideEntriesViewModelName() {
        return "co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel";
    }

}
