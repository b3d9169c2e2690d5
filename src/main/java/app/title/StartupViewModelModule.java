package app.title;

import androidx.lifecycle.n0_2;

import co.talvivia.v2.quitgenius.modelview.StartupViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the startup view model to the n0_2 type.
 */
@Module
public abstract class StartupViewModelModule {

  private StartupViewModelModule() {
  }

  @Binds
  public abstract n0_2 bindStartupViewModel(StartupViewModel viewModel);
}
