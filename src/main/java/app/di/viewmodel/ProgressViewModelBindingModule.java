/*
 * Dagger module exposing ProgressViewModel as a ViewModel; @Binds aliases the type, so
 * ProgressViewModel must already be injectable in the graph.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.ProgressViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProgressViewModelBindingModule {
    private ProgressViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindProgressViewModel(ProgressViewModel viewModel);
}
