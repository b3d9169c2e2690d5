/*
 * Supplies the fully qualified class name of LogoutViewModel as a String through a static Dagger
 * provider.
 */
package app.title;

import dagger.Module;
import dagger.Provides;

@Module
public final class LogoutViewModelKeyModule {

  private LogoutViewModelKeyModule() {}

  @Provides
  public static String provideLogoutViewModelKey() {
    return "co.talvivia.v2.quitgenius.modelview.LogoutViewModel";
  }
}
