/*
 * Dagger module that exposes MedicationTutorialViewModel as a plain ViewModel; its private
 * constructor means Dagger only reads the abstract binding.
 */
package app.melvarex;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationTutorialViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MedicationTutorialViewModelBindingModule {
    private MedicationTutorialViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindMedicationTutorialViewModel(MedicationTutorialViewModel viewModel);
}
