/*
 * Dagger module that binds ObnoVoAnalysisViewModel as the implementation for a ViewModel request;
 * Dagger only reads the abstract @Binds method and never implements it.
 */
package app.obnovo.callbacks;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoAnalysisViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ObnoVoAnalysisViewModelModule {

    private ObnoVoAnalysisViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindAnalysisViewModel(ObnoVoAnalysisViewModel viewModel);

}
