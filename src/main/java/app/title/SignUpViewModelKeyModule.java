/*
 * Supplies the fully qualified class name of SignUpViewModel as a String through a static Dagger
 * provider.
 */
package app.title;

import dagger.Module;
import dagger.Provides;

@Module
public final class SignUpViewModelKeyModule {

  private SignUpViewModelKeyModule() {}

  @Provides
  public static String provideSignUpViewModelKey() {
    return "co.talvivia.v2.quitgenius.modelview.SignUpViewModel";
  }
}
