/*
 * Dagger module statically providing a String holding EditNameViewModel's fully qualified class
 * name.
 */
package app.profile;

import dagger.Module;
import dagger.Provides;

@Module
public final class EditNameKeyModule {
  private EditNameKeyModule() {}

  @Provides
  public static String provideEditNameViewModelKey() {
    return "co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel";
  }
}
