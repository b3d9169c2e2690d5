/*
 * Dagger module binding ViewModel to ComponentCheckInBadgeViewModel; @Binds only aliases the type,
 * so ComponentCheckInBadgeViewModel itself must already be injectable for the graph to compile.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.ComponentCheckInBadgeViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComponentCheckInBadgeViewModelBindingModule {
    private ComponentCheckInBadgeViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindComponentCheckInBadgeViewModel(ComponentCheckInBadgeViewModel viewModel);
}
