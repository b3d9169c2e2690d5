/*
 * Context-available listener that injects its activity once. On the first callback it sets the
 * activity's injected flag, casts the generated component to NRTReminderActivityInitializer, and
 * calls initNRTReminder. The activity must also be an NRTReminderActivity, or that cast throws.
 */
package dordalin;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.Hilt_NRTReminderActivity;
import co.talvivia.v2.quitgenius.view.journey.NRTReminderActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NRTReminderActivityInjector implements OnContextAvailableListener {

	public final Hilt_NRTReminderActivity activity;

	public NRTReminderActivityInjector(final Hilt_NRTReminderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			NRTReminderActivityInitializer initializer = (NRTReminderActivityInitializer) activity.generatedComponent();
			NRTReminderActivity nrtReminderActivity = (NRTReminderActivity) activity;
			initializer.initNRTReminder();
		}
	}
}
