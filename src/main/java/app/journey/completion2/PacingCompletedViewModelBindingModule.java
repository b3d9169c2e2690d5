/*
 * Dagger module that exposes PacingCompletedViewModel as a plain ViewModel; its private
 * constructor means Dagger only reads the abstract binding.
 */
package app.journey.completion2;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.view.journey.completion.PacingCompletedViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PacingCompletedViewModelBindingModule {
    private PacingCompletedViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindPacingCompletedViewModel(PacingCompletedViewModel viewModel);
}
