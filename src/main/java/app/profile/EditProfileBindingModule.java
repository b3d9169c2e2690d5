/*
 * Dagger module that serves ViewModel requests with EditProfileViewModel; it is never
 * instantiated, since Binds needs no instance.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.settings.EditProfileViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditProfileBindingModule {
  private EditProfileBindingModule() {}

  @Binds
  public abstract ViewModel bindViewModel(EditProfileViewModel viewModel);
}
