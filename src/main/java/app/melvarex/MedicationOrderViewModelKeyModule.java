/*
 * Dagger module supplying MedicationOrderViewModel's fully qualified class name as a String,
 * matching MedicationOrderViewModelBindingModule's bound type.
 */
package app.melvarex;

import dagger.Module;
import dagger.Provides;

@Module
public final class MedicationOrderViewModelKeyModule {
    private MedicationOrderViewModelKeyModule() {
    }

    @Provides
    public static String medicationOrderViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationOrderViewModel";
    }
}
