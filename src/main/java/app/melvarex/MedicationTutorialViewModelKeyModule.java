/*
 * Dagger module supplying MedicationTutorialViewModel's fully qualified class name as a String,
 * matching the type bound in MedicationTutorialViewModelBindingModule.
 */
package app.melvarex;

import dagger.Module;
import dagger.Provides;

@Module
public final class MedicationTutorialViewModelKeyModule {
    private MedicationTutorialViewModelKeyModule() {
    }

    @Provides
    public static String medicationTutorialViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationTutorialViewModel";
    }
}
