/*
 * Dagger module aliasing StatsDetailViewModel to the ViewModel type through @Binds;
 * StatsDetailViewModel itself needs its own binding in the same graph.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.StatsDetailViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StatsDetailViewModelBindingModule {
    private StatsDetailViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindStatsDetailViewModel(StatsDetailViewModel viewModel);
}
