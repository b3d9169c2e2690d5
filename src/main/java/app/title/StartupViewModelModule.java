package app.title;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.StartupViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the startup view model to the ViewModel type.
 */
@Module
public abstract class StartupViewModelModule {

  private StartupViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindStartupViewModel(StartupViewModel viewModel);
}
