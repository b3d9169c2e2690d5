/*
 * Context-available listener that injects its activity once. On the first callback it marks the
 * activity injected, then casts the generated component to QuitDatePreparationActivityInitializer
 * and calls initQuitDatePreparation. Marking comes first, so later callbacks skip the work. The
 * activity must also be a QuitDatePreparationActivity, or the cast throws.
 */
package dordalin;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.Hilt_QuitDatePreparationActivity;
import co.talvivia.v2.quitgenius.view.journey.QuitDatePreparationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class QuitDatePreparationActivityInjector implements OnContextAvailableListener {

	public final Hilt_QuitDatePreparationActivity activity;

	public QuitDatePreparationActivityInjector(final Hilt_QuitDatePreparationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			QuitDatePreparationActivityInitializer initializer = (QuitDatePreparationActivityInitializer) activity.generatedComponent();
			QuitDatePreparationActivity quitDatePreparationActivity = (QuitDatePreparationActivity) activity;
			initializer.initQuitDatePreparation();
		}
	}
}
