/*
 * Dagger module that binds StreakStageViewModel to the plain ViewModel type through an abstract
 * method, so no factory code is written by hand.
 */
package app.bulletpoints;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.insights.streakstage.StreakStageViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StreakStageViewModelModule {
  private StreakStageViewModelModule() {}

  /**
   * Dagger generates the body of this method; it is never called directly. With no qualifier or
   * map key, any request for plain ViewModel in the same component receives a
   * StreakStageViewModel.
   */
  @Binds
  public abstract ViewModel bindStreakStageViewModel(StreakStageViewModel streakStageViewModel);
}
