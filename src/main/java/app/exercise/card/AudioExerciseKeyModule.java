/*
 * Supplies one fixed String to the Dagger graph through a static provider method, and the private
 * constructor keeps the module itself from ever being instantiated.
 */
package app.exercise.card;

import dagger.Module;
import dagger.Provides;

@SuppressWarnings("UnusedDeclaration")
@Module
public final class AudioExerciseKeyModule {

    private AudioExerciseKeyModule() {

    }

    @Provides
    public static String provideKey() {
        return "co.talvivia.v2.quitgenius.modelview.exercise.AudioExerciseViewModel$EncapsulatedViewModel";
    }
}
