/*
 * Supplies the fully qualified class name of QuitDateViewModel as a String through a static Dagger
 * provider.
 */
package app.title;

import dagger.Module;
import dagger.Provides;

@Module
public final class QuitDateViewModelKeyModule {

  private QuitDateViewModelKeyModule() {}

  @Provides
  public static String provideQuitDateViewModelKey() {
    return "co.talvivia.v2.quitgenius.modelview.QuitDateViewModel";
  }
}
