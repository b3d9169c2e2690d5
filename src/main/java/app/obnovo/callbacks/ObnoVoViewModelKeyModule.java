/*
 * Dagger module whose static provider returns the diary view model's fully qualified class name as
 * a String.
 */
package app.obnovo.callbacks;

import dagger.Module;
import dagger.Provides;

@Module
public final class ObnoVoViewModelKeyModule {

  private ObnoVoViewModelKeyModule() {

  }

  @Provides
  public static String provideDiaryViewModelName() {
    return "co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel";
  }

}
