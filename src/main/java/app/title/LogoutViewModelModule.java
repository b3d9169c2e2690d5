/*
 * Declares a Dagger binding so that a request for ViewModel is satisfied by a LogoutViewModel
 * instance.
 */
package app.title;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.LogoutViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LogoutViewModelModule {

  private LogoutViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindLogoutViewModel(LogoutViewModel viewModel);
}
