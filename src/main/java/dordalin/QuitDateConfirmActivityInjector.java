/*
 * Context-available listener that injects its activity once. It checks and sets the injected flag
 * kept on the activity, then casts the generated component to QuitDateConfirmActivityInitializer
 * and calls initQuitDateConfirm. Because the flag lives on the activity, a repeated callback sees
 * it and returns.
 */
package dordalin;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.Hilt_QuitDateConfirmActivity;
import co.talvivia.v2.quitgenius.view.journey.QuitDateConfirmActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class QuitDateConfirmActivityInjector implements OnContextAvailableListener {

	public final Hilt_QuitDateConfirmActivity activity;

	public QuitDateConfirmActivityInjector(final Hilt_QuitDateConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			QuitDateConfirmActivityInitializer initializer = (QuitDateConfirmActivityInitializer) activity.generatedComponent();
			QuitDateConfirmActivity quitDateConfirmActivity = (QuitDateConfirmActivity) activity;
			initializer.initQuitDateConfirm();
		}
	}
}
