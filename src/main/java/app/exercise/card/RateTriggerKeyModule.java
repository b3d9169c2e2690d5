/*
 * Dagger module whose static provider supplies one fixed String; the private constructor keeps the
 * module from being instantiated.
 */
package app.exercise.card;

import dagger.Module;
import dagger.Provides;

@SuppressWarnings("UnusedDeclaration")
@Module
public final class RateTriggerKeyModule {

    private RateTriggerKeyModule() {

    }

    @Provides
    public static String provideKey() {
        return "co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel";
    }
}
