/*
 * Dagger module binding ViewModel to HealthAchievementCategoriesViewModel; @Binds only aliases the
 * type, so HealthAchievementCategoriesViewModel must itself be injectable, for example through an
 * @Inject constructor, or the graph fails.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HealthAchievementCategoriesViewModelBindingModule {
    private HealthAchievementCategoriesViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindHealthAchievementCategoriesViewModel(HealthAchievementCategoriesViewModel viewModel);
}
