/*
 * Supplies the fully qualified class name of CannabisViewModel as a String through a static Dagger
 * provider.
 */
package app.cannabis;

import dagger.Module;
import dagger.Provides;

@Module
public final class CannabisViewModelKeyModule {

  /**
   * The private constructor means Dagger only ever calls the static provider.
   */
  private CannabisViewModelKeyModule() {}

  @Provides
  public static String provideCannabisViewModelKey() {
    return "co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel";
  }
}
