/*
 * Dagger module that binds ObnoVoEntriesViewModel as the implementation for a ViewModel request;
 * Dagger only reads the abstract @Binds method and never implements it.
 */
package app.obnovo.callbacks;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ObnoVoEntriesViewModelModule {

    private ObnoVoEntriesViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindEntriesViewModel(ObnoVoEntriesViewModel viewModel);

}
