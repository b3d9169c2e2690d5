/*
 * Binds the concrete reset-password-complete view model to the ViewModel type, so anything asking
 * the graph for it receives a plain ViewModel.
 */
package app.di.resetpassword;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordCompleteViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResetPasswordCompleteViewModelModule {

    private ResetPasswordCompleteViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindResetPasswordCompleteViewModel(ResetPasswordCompleteViewModel viewModel);

}
