package app.bellavio;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Exposes BellaVioViewModel as a ViewModel, paired with its key module.
 */
@Module
public abstract class BellaVioViewModelBindingModule {
    private BellaVioViewModelBindingModule() {}

    @Binds
    public abstract ViewModel bindViewModel(BellaVioViewModel viewModel);
}
