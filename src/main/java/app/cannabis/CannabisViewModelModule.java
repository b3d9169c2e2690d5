package app.cannabis;

import androidx.lifecycle.n0_2;

import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the cannabis view model to the n0_2 type for keyed lookup.
 */
@Module
public abstract class CannabisViewModelModule {

  private CannabisViewModelModule() {
  }

  @Binds
  public abstract n0_2 bindCannabisViewModel(CannabisViewModel viewModel);
}
