/*
 * Dagger module that binds the alcohol medication reminder view model as the implementation for
 * the plain ViewModel type.
 */
package app.medication.alcohol;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.medication.alcohol.AlcoholMedicationReminderViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AlcoholMedicationReminderViewModelModule {

	private AlcoholMedicationReminderViewModelModule() {
	}

	@Binds
	public abstract ViewModel bindViewModel(
			AlcoholMedicationReminderViewModel viewModel
	);
}
