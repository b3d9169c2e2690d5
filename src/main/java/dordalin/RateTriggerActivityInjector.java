/*
 * Context-available listener that injects its activity once. On the first callback it sets the
 * activity's injected flag, casts the generated component to RateTriggerActivityInitializer, and
 * calls initRateTrigger. The activity must also be a RateTriggerActivity, or that cast throws.
 */
package dordalin;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.Hilt_RateTriggerActivity;
import co.talvivia.v2.quitgenius.view.journey.RateTriggerActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RateTriggerActivityInjector implements OnContextAvailableListener {

	public final Hilt_RateTriggerActivity activity;

	public RateTriggerActivityInjector(final Hilt_RateTriggerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			RateTriggerActivityInitializer initializer = (RateTriggerActivityInitializer) activity.generatedComponent();
			RateTriggerActivity rateTriggerActivity = (RateTriggerActivity) activity;
			initializer.initRateTrigger();
		}
	}
}
