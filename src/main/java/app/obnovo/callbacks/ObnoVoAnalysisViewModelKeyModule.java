/*
 * Dagger module with one static provider that returns the analysis view model's fully qualified
 * class name as a String; static providers need no module instance.
 */
package app.obnovo.callbacks;

import dagger.Module;
import dagger.Provides;

@Module
public final class ObnoVoAnalysisViewModelKeyModule {

    private ObnoVoAnalysisViewModelKeyModule() {

    }

    @Provides
    public static String provideAnalysisViewModelName() {
        return "co.talvivia.v2.quitgenius.modelview.diary.ObnoVoAnalysisViewModel";
    }

}
