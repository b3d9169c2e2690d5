/*
 * Dagger module binding ViewModel to MoneyGoalAddViewModel; @Binds only aliases the type, so
 * MoneyGoalAddViewModel must already be injectable in the graph.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalAddViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MoneyGoalAddViewModelBindingModule {
    private MoneyGoalAddViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindMoneyGoalAddViewModel(MoneyGoalAddViewModel viewModel);
}
