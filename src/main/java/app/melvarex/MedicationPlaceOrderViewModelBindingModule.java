/*
 * Dagger module that exposes MedicationPlaceOrderViewModel as a plain ViewModel; its private
 * constructor means Dagger reads only the abstract binding.
 */
package app.melvarex;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationPlaceOrderViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MedicationPlaceOrderViewModelBindingModule {
    private MedicationPlaceOrderViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindMedicationPlaceOrderViewModel(MedicationPlaceOrderViewModel viewModel);
}
