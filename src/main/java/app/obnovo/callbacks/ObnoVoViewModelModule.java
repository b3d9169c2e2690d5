/*
 * Dagger module binding ObnoVoViewModel as the implementation for a ViewModel request through an
 * abstract @Binds method.
 */
package app.obnovo.callbacks;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ObnoVoViewModelModule {

  private ObnoVoViewModelModule() {

  }

  @Binds
  public abstract ViewModel bindDiaryViewModel(ObnoVoViewModel viewModel);

}
