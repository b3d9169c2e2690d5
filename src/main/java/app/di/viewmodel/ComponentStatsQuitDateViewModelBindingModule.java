/*
 * Dagger module aliasing ComponentStatsQuitDateViewModel to the ViewModel type through @Binds,
 * which reuses the existing ComponentStatsQuitDateViewModel binding rather than generating a new
 * factory.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.ComponentStatsQuitDateViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComponentStatsQuitDateViewModelBindingModule {
    private ComponentStatsQuitDateViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindComponentStatsQuitDateViewModel(ComponentStatsQuitDateViewModel viewModel);
}
