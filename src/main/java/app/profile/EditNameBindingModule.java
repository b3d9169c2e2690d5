/*
 * Dagger module that serves ViewModel requests with EditNameViewModel; it is never instantiated,
 * since Binds needs no instance.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditNameBindingModule {
  private EditNameBindingModule() {}

  @Binds
  public abstract ViewModel bindViewModel(EditNameViewModel viewModel);
}
