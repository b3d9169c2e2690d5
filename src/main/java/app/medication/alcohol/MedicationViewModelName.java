/*
 * Dagger module providing an unqualified String holding the fully qualified class name of
 * MedicationViewModel.
 */
package app.medication.alcohol;

import dagger.Module;
import dagger.Provides;

@Module
public final class MedicationViewModelName {

	private MedicationViewModelName() {
	}

	@Provides
	public static String provideViewModelName() {
		return "co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel";
	}
}
