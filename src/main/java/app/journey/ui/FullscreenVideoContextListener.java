/*
 * Runs dependency injection for a FullscreenVideoActivity from the androidx context-available
 * callback. It casts the activity's component to FullscreenVideoInjector and passes the activity
 * in, and the activity's injected flag is the only state it reads or changes.
 */
package app.journey.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity;
import co.talvivia.v2.quitgenius.view.common.Hilt_FullscreenVideoActivity;

public final class FullscreenVideoContextListener implements OnContextAvailableListener {
  public final Hilt_FullscreenVideoActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_FullscreenVideoActivity activity = this.activity;
    if (activity.injected) return;
    // The flag is set before injecting, so an inject that throws is not retried on a later
    // callback.
    activity.injected = true;
    ((FullscreenVideoInjector) activity.generatedComponent()).inject(((FullscreenVideoActivity) activity));
  }

  public FullscreenVideoContextListener(Hilt_FullscreenVideoActivity activity) {
    this.activity = activity;
  }
}
