/*
 * Dagger module whose single @Binds method satisfies any request for ViewModel with the given
 * AudioExerciseViewModel.EncapsulatedViewModel instance.
 */
package co.talvivia.v2.quitgenius.modelview.exercise;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExerciseViewModelModule {

    private ExerciseViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindEncapsulatedViewModel(AudioExerciseViewModel.EncapsulatedViewModel vm);
}
