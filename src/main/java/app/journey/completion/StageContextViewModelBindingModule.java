/*
 * Dagger module that binds StageContextViewModel to the ViewModel type; the private constructor
 * blocks instantiation, since @Binds methods need no module instance.
 */
package app.journey.completion;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StageContextViewModelBindingModule {
    private StageContextViewModelBindingModule() {}

    @Binds
    public abstract ViewModel bindViewModel(StageContextViewModel viewModel);
}
