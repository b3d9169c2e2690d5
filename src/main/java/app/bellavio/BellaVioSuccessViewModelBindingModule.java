package app.bellavio;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioSuccessViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Exposes BellaVioSuccessViewModel as a ViewModel, paired with its key module.
 */
@Module
public abstract class BellaVioSuccessViewModelBindingModule {
    private BellaVioSuccessViewModelBindingModule() {}

    @Binds
    public abstract ViewModel bindViewModel(BellaVioSuccessViewModel viewModel);
}
