/*
 * Dagger module that supplies a fixed fully qualified class name as an unqualified String binding.
 */
package app.bulletpoints;

import dagger.Module;
import dagger.Provides;

@Module
public final class StreakStageClassNameModule {
  /**
   * The private constructor blocks instantiation; Dagger calls the static provider without needing
   * an instance.
   */
  private StreakStageClassNameModule() {}

  @Provides
  public static String provideViewModelClassName() {
      return "co.talvivia.v2.quitgenius.view.insights.streakstage.StreakStageViewModel";
  }
}
