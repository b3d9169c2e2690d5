/*
 * Binds RateTriggerViewModel to the ViewModel type in the Dagger graph; as an abstract module with
 * a private constructor, it is never instantiated.
 */
package app.exercise.card;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel;

import dagger.Binds;
import dagger.Module;

@SuppressWarnings("UnusedDeclaration")
@Module
public abstract class RateTriggerViewModelModule {

    private RateTriggerViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindRateTriggerViewModel(RateTriggerViewModel rateTriggerViewModel);
}
