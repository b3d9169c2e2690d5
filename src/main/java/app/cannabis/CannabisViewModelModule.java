/*
 * Declares a Dagger binding so that a request for ViewModel is satisfied by a CannabisViewModel
 * built by Dagger.
 */
package app.cannabis;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CannabisViewModelModule {

  private CannabisViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindCannabisViewModel(CannabisViewModel viewModel);
}
