/*
 * Dagger module providing an unqualified String that holds the fully qualified class name of the
 * alcohol medication reminder view model.
 */
package app.medication.alcohol;

import dagger.Module;
import dagger.Provides;

@Module
public final class AlcoholMedicationReminderViewModelName {

	private AlcoholMedicationReminderViewModelName() {
	}

	@Provides
	public static String provideViewModelName() {
		return "co.talvivia.v2.quitgenius.modelview.medication.alcohol.AlcoholMedicationReminderViewModel";
	}
}
