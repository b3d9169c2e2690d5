/*
 * Dagger module that serves ViewModel requests with SettingsViewModel; it is never instantiated,
 * since Binds needs no instance.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingsBindingModule {
  private SettingsBindingModule() {}

  @Binds
  public abstract ViewModel bindViewModel(SettingsViewModel viewModel);
}
