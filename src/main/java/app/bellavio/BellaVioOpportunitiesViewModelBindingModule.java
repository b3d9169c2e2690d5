package app.bellavio;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Exposes BellaVioOpportunitiesViewModel as a ViewModel, paired with the key from its key
 * module.
 */
@Module
public abstract class BellaVioOpportunitiesViewModelBindingModule {
    private BellaVioOpportunitiesViewModelBindingModule() {}

    @Binds
    public abstract ViewModel bindViewModel(BellaVioOpportunitiesViewModel viewModel);
}
