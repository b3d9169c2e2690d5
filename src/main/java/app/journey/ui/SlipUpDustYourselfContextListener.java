/*
 * Injects a SlipUpDustYourselfActivity from the androidx context-available callback. It uses the
 * activity's component cast to SlipUpDustYourselfInjector and is guarded by the activity's
 * injected flag.
 */
package app.journey.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.common.Hilt_SlipUpDustYourselfActivity;
import co.talvivia.v2.quitgenius.view.common.SlipUpDustYourselfActivity;

public final class SlipUpDustYourselfContextListener implements OnContextAvailableListener {
  public final Hilt_SlipUpDustYourselfActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_SlipUpDustYourselfActivity activity = this.activity;
    if (activity.injected) return;
    // The flag is marked first, so any later callback skips injection even if this inject throws.
    activity.injected = true;
    ((SlipUpDustYourselfInjector) activity.generatedComponent()).inject(((SlipUpDustYourselfActivity) activity));
  }

  public SlipUpDustYourselfContextListener(Hilt_SlipUpDustYourselfActivity activity) {
    this.activity = activity;
  }
}
