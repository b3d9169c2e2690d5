/*
 * Supplies the fully qualified class name of StartupViewModel as a String through a static Dagger
 * provider.
 */
package app.title;

import dagger.Module;
import dagger.Provides;

@Module
public final class StartupViewModelKeyModule {

  private StartupViewModelKeyModule() {}

  @Provides
  public static String provideStartupViewModelKey() {
    return "co.talvivia.v2.quitgenius.modelview.StartupViewModel";
  }
}
