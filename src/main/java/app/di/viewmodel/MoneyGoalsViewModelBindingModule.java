/*
 * Dagger module mapping ViewModel to MoneyGoalsViewModel via @Binds, which aliases the existing
 * MoneyGoalsViewModel binding instead of generating a new factory.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalsViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MoneyGoalsViewModelBindingModule {
    private MoneyGoalsViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindMoneyGoalsViewModel(MoneyGoalsViewModel viewModel);
}
