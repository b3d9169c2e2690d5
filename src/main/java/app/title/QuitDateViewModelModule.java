/*
 * Declares a Dagger binding so that a request for ViewModel is satisfied by a QuitDateViewModel
 * instance.
 */
package app.title;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuitDateViewModelModule {

  private QuitDateViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindQuitDateViewModel(QuitDateViewModel viewModel);
}
