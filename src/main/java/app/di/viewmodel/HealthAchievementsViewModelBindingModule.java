/*
 * Dagger module exposing HealthAchievementsViewModel as a ViewModel; @Binds aliases the type, so
 * HealthAchievementsViewModel needs its own binding somewhere in the same graph.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementsViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HealthAchievementsViewModelBindingModule {
    private HealthAchievementsViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindHealthAchievementsViewModel(HealthAchievementsViewModel viewModel);
}
