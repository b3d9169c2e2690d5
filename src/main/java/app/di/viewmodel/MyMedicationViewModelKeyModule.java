/*
 * Provides MyMedicationViewModel's fully qualified class name as a plain String binding, from a
 * static method that Dagger calls without constructing the module.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class MyMedicationViewModelKeyModule {
    private MyMedicationViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideMyMedicationViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.MyMedicationViewModel";
    }
}
