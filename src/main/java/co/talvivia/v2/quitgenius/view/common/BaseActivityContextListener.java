/*
 * Listener holding a Hilt_BaseActivity. On the first context-available call it marks the activity
 * injected and passes it, cast to BaseActivity, to the component's onActivityReady.
 */
package co.talvivia.v2.quitgenius.view.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.journey.ui.BaseActivityCallback;

/**
 * Runs field injection for a BaseActivity once its context is available.
 */
final class BaseActivityContextListener implements OnContextAvailableListener {
  public final Hilt_BaseActivity activity;

  /**
   * The activity must also be a BaseActivity, or the cast in onContextAvailable fails.
   */
  BaseActivityContextListener(Hilt_BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    activity.injected = true;
    ((BaseActivityCallback) activity.generatedComponent()).onActivityReady((BaseActivity) activity);
  }
}
