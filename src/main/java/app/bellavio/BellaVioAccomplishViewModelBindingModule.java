package app.bellavio;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioAccomplishViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Exposes BellaVioAccomplishViewModel under the ViewModel type, paired with the key from its key
 * module.
 */
@Module
public abstract class BellaVioAccomplishViewModelBindingModule {
    private BellaVioAccomplishViewModelBindingModule() {}

    @Binds
    public abstract ViewModel bindViewModel(BellaVioAccomplishViewModel viewModel);
}
