/*
 * Context-available listener that injects its activity once. It checks the injected flag kept on
 * the activity and sets it before casting the generated component to
 * ReasonsToQuitActivityInitializer and calling initReasonsToQuit. As a result, repeated callbacks
 * perform no second injection.
 */
package dordalin;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.Hilt_ReasonsToQuitActivity;
import co.talvivia.v2.quitgenius.view.journey.ReasonsToQuitActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReasonsToQuitActivityInjector implements OnContextAvailableListener {

	public final Hilt_ReasonsToQuitActivity activity;

	public ReasonsToQuitActivityInjector(final Hilt_ReasonsToQuitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			ReasonsToQuitActivityInitializer initializer = (ReasonsToQuitActivityInitializer) activity.generatedComponent();
			ReasonsToQuitActivity reasonsToQuitActivity = (ReasonsToQuitActivity) activity;
			initializer.initReasonsToQuit();
		}
	}
}
