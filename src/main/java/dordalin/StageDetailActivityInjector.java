/*
 * Context-available listener that injects its activity once. On the first callback it sets the
 * activity's injected flag, casts the generated component to StageDetailActivityInitializer, and
 * calls initStageDetail. The activity must also be a StageDetailActivity, or that cast throws.
 */
package dordalin;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.Hilt_StageDetailActivity;
import co.talvivia.v2.quitgenius.view.journey.StageDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StageDetailActivityInjector implements OnContextAvailableListener {

	public final Hilt_StageDetailActivity activity;

	public StageDetailActivityInjector(final Hilt_StageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			StageDetailActivityInitializer initializer = (StageDetailActivityInitializer) activity.generatedComponent();
			StageDetailActivity stageDetailActivity = (StageDetailActivity) activity;
			initializer.initStageDetail();
		}
	}
}
