/*
 * Context-available listener that injects its activity once. On the first callback it marks the
 * activity injected, casts the generated component to StageCompletionReminderActivityInitializer,
 * and calls initStageCompletionReminder. The flag is set first, so any later callback returns at
 * once. The activity must also be a StageCompletionReminderActivity, or the cast throws.
 */
package dordalin;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.Hilt_StageCompletionReminderActivity;
import co.talvivia.v2.quitgenius.view.journey.StageCompletionReminderActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StageCompletionReminderActivityInjector implements OnContextAvailableListener {

	public final Hilt_StageCompletionReminderActivity activity;

	public StageCompletionReminderActivityInjector(final Hilt_StageCompletionReminderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			StageCompletionReminderActivityInitializer initializer = (StageCompletionReminderActivityInitializer) activity.generatedComponent();
			StageCompletionReminderActivity stageCompletionReminderActivity = (StageCompletionReminderActivity) activity;
			initializer.initStageCompletionReminder();
		}
	}
}
