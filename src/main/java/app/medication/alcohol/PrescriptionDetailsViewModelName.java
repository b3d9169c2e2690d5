/*
 * Dagger module providing an unqualified String holding the fully qualified class name of the
 * prescription details view model.
 */
package app.medication.alcohol;

import dagger.Module;
import dagger.Provides;

@Module
public final class PrescriptionDetailsViewModelName {

	private PrescriptionDetailsViewModelName() {
	}

	@Provides
	public static String provideViewModelName() {
		return "co.talvivia.v2.quitgenius.modelview.medication.alcohol.PrescriptionDetailsViewModel";
	}
}
