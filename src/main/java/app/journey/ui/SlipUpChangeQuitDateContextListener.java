/*
 * Injects a SlipUpChangeQuitDateActivity when the androidx context-available callback fires. It
 * casts the activity's component to SlipUpChangeQuitDateInjector and hands it the activity,
 * guarded by the activity's injected flag.
 */
package app.journey.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.common.Hilt_SlipUpChangeQuitDateActivity;
import co.talvivia.v2.quitgenius.view.common.SlipUpChangeQuitDateActivity;

public final class SlipUpChangeQuitDateContextListener implements OnContextAvailableListener {
  public final Hilt_SlipUpChangeQuitDateActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_SlipUpChangeQuitDateActivity activity = this.activity;
    if (activity.injected) return;
    // The flag flips before inject runs, so a repeat callback returns early even after a failed
    // inject.
    activity.injected = true;
    ((SlipUpChangeQuitDateInjector) activity.generatedComponent()).inject(((SlipUpChangeQuitDateActivity) activity));
  }

  public SlipUpChangeQuitDateContextListener(Hilt_SlipUpChangeQuitDateActivity activity) {
    this.activity = activity;
  }
}
