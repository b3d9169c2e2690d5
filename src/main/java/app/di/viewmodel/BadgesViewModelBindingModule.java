/*
 * Dagger module that answers requests for ViewModel with the injected BadgesViewModel; @Binds only
 * aliases, so BadgesViewModel needs its own binding.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.BadgesViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BadgesViewModelBindingModule {
    private BadgesViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindBadgesViewModel(BadgesViewModel viewModel);
}
