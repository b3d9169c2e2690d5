/*
 * Hands the main activity to MainActivityEntryPoint: the activity's component is cast to that
 * interface and given the activity, which is cast down from Hilt_MainActivity to MainActivity.
 */
package mainhilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.main.Hilt_MainActivity;
import co.talvivia.v2.quitgenius.view.main.MainActivity;

/**
 * Injects the main activity once its context becomes available.
 */
public final class MainActivityContextListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public MainActivityContextListener(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The injected flag limits injection to once per activity instance.
    if (!activity.injected) {
      // The flag is set before the inject call, so if injection throws, a later callback will not
      // try again.
      activity.injected = true;
      MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) activity.generatedComponent();
      entryPoint.injectMainActivity((MainActivity) activity);
    }
  }
}
