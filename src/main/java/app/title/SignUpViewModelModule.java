package app.title;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.SignUpViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the sign-up view model to the ViewModel type.
 */
@Module
public abstract class SignUpViewModelModule {

  private SignUpViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindSignUpViewModel(SignUpViewModel viewModel);
}
