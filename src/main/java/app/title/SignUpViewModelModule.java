package app.title;

import androidx.lifecycle.n0_2;

import co.talvivia.v2.quitgenius.modelview.SignUpViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the sign-up view model to the n0_2 type.
 */
@Module
public abstract class SignUpViewModelModule {

  private SignUpViewModelModule() {
  }

  @Binds
  public abstract n0_2 bindSignUpViewModel(SignUpViewModel viewModel);
}
