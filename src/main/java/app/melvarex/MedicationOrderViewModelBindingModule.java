/*
 * Dagger module that exposes MedicationOrderViewModel as a plain ViewModel; the private
 * constructor leaves only the abstract binding.
 */
package app.melvarex;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationOrderViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MedicationOrderViewModelBindingModule {
    private MedicationOrderViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindMedicationOrderViewModel(MedicationOrderViewModel viewModel);
}
