/*
 * Supplies the fully qualified class name of the reset-password-complete view model as a String
 * binding from a static provider.
 */
package app.di.resetpassword;

import dagger.Module;
import dagger.Provides;

@Module
public final class ResetPasswordCompleteViewModelKeyModule {

    private ResetPasswordCompleteViewModelKeyModule() {

    }

    @Provides
    public static String provideResetPasswordCompleteViewModelName() {
        return "co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordCompleteViewModel";
    }

}
