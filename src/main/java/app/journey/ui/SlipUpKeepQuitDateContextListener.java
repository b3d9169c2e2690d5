/*
 * Injects a SlipUpKeepQuitDateActivity once the androidx context-available callback fires. It goes
 * through the activity's component cast to SlipUpKeepQuitDateInjector, with the activity's
 * injected flag preventing repeats.
 */
package app.journey.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.common.Hilt_SlipUpKeepQuitDateActivity;
import co.talvivia.v2.quitgenius.view.common.SlipUpKeepQuitDateActivity;

public final class SlipUpKeepQuitDateContextListener implements OnContextAvailableListener {
  public final Hilt_SlipUpKeepQuitDateActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_SlipUpKeepQuitDateActivity activity = this.activity;
    if (activity.injected) return;
    // Because the flag is set before injecting, a throwing inject is never attempted again on this
    // activity.
    activity.injected = true;
    ((SlipUpKeepQuitDateInjector) activity.generatedComponent()).inject(((SlipUpKeepQuitDateActivity) activity));
  }

  public SlipUpKeepQuitDateContextListener(Hilt_SlipUpKeepQuitDateActivity activity) {
    this.activity = activity;
  }
}
