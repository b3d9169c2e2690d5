/*
 * Dagger module supplying MedicationPlaceOrderViewModel's fully qualified class name as a String,
 * matching the type bound in MedicationPlaceOrderViewModelBindingModule.
 */
package app.melvarex;

import dagger.Module;
import dagger.Provides;

@Module
public final class MedicationPlaceOrderViewModelKeyModule {
    private MedicationPlaceOrderViewModelKeyModule() {
    }

    @Provides
    public static String medicationPlaceOrderViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationPlaceOrderViewModel";
    }
}
