/*
 * Dagger module that binds the prescription details view model class as the implementation for the
 * plain ViewModel type.
 */
package app.medication.alcohol;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.medication.alcohol.PrescriptionDetailsViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PrescriptionDetailsViewModelModule {

	private PrescriptionDetailsViewModelModule() {
	}

	@Binds
	public abstract ViewModel bindViewModel(
			PrescriptionDetailsViewModel viewModel
	);
}
