/*
 * Dagger module that exposes StepCompletedViewModel as a plain ViewModel; the private constructor
 * leaves only the abstract binding for Dagger.
 */
package app.journey.completion2;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.journey.completion.StepCompletedViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StepCompletedViewModelBindingModule {
    private StepCompletedViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindStepCompletedViewModel(StepCompletedViewModel viewModel);
}
