/*
 * Dagger module exposing ComponentMoneyGoalViewModel as a ViewModel; @Binds aliases the type, so
 * ComponentMoneyGoalViewModel must already have its own binding in the graph.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.ComponentMoneyGoalViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComponentMoneyGoalViewModelBindingModule {
    private ComponentMoneyGoalViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindComponentMoneyGoalViewModel(ComponentMoneyGoalViewModel viewModel);
}
