/*
 * Dagger module binding ViewModel to ComponentSmokeFreeStatsViewModel; @Binds only aliases the
 * type, so ComponentSmokeFreeStatsViewModel needs its own binding elsewhere in the graph.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.ComponentSmokeFreeStatsViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComponentSmokeFreeStatsViewModelBindingModule {
    private ComponentSmokeFreeStatsViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindComponentSmokeFreeStatsViewModel(ComponentSmokeFreeStatsViewModel viewModel);
}
