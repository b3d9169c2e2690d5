/*
 * Dagger module that binds OpioidsHomeViewModel as the ViewModel implementation whenever ViewModel
 * is injected.
 */
package app.di.opioids;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.home.opioids.OpioidsHomeViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpioidsHomeViewModelModule {

    private OpioidsHomeViewModelModule() {}

    @Binds
    public abstract ViewModel bindViewModel(OpioidsHomeViewModel viewModel);
}
