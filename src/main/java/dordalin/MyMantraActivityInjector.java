/*
 * Context-available listener that runs injection once for its activity. On the first callback it
 * sets the activity's injected flag, casts the generated component to MyMantraActivityInitializer,
 * and calls initMyMantra. Because the flag is set first, later callbacks do nothing.
 */
package dordalin;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.Hilt_MyMantraActivity;
import co.talvivia.v2.quitgenius.view.journey.MyMantraActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyMantraActivityInjector implements OnContextAvailableListener {

	public final Hilt_MyMantraActivity activity;

	public MyMantraActivityInjector(final Hilt_MyMantraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
			activity.injected = true;
			MyMantraActivityInitializer initializer = (MyMantraActivityInitializer) activity.generatedComponent();
			MyMantraActivity myMantraActivity = (MyMantraActivity) activity;
			initializer.initMyMantra();
		}
	}
}
