/*
 * Supplies the fully qualified class name of the reset-password view model as a String binding
 * from a static provider.
 */
package app.di.resetpassword;

import dagger.Module;
import dagger.Provides;

@Module
public final class ResetPasswordViewModelKeyModule {

    private ResetPasswordViewModelKeyModule() {

    }

    @Provides
    public static String provideResetPasswordViewModelName() {
        return "co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel";
    }

}
