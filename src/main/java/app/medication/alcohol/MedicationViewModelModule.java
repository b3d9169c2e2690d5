/*
 * Dagger module that binds the alcohol MedicationViewModel class as the implementation for the
 * plain ViewModel type.
 */
package app.medication.alcohol;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MedicationViewModelModule {

	private MedicationViewModelModule() {
	}

	@Binds
	public abstract ViewModel bindViewModel(
			MedicationViewModel viewModel
	);
}
