/*
 * Binds the concrete reset-password view model to the ViewModel type, so the graph can hand it out
 * as a plain ViewModel.
 */
package app.di.resetpassword;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResetPasswordViewModelModule {

    private ResetPasswordViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindResetPasswordViewModel(ResetPasswordViewModel viewModel);

}
