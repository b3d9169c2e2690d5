/*
 * Dagger module mapping the ViewModel type to ComponentBadgesViewModel through @Binds, which
 * aliases an existing binding instead of generating a separate factory method.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.ComponentBadgesViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComponentBadgesViewModelBindingModule {
    private ComponentBadgesViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindComponentBadgesViewModel(ComponentBadgesViewModel viewModel);
}
