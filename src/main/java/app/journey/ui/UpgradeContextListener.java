/*
 * When the androidx context-available callback first fires for an UpgradeActivity, casts the
 * activity's component to OnCompleteCallback and calls onComplete. The activity's injected flag is
 * checked and set beforehand, so later callbacks return early.
 */
package app.journey.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.common.Hilt_UpgradeActivity;
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity;

public final class UpgradeContextListener implements OnContextAvailableListener {
  public final Hilt_UpgradeActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_UpgradeActivity activity = this.activity;
    if (activity.injected) return;
    // Set before the call, so onComplete is not repeated even if it throws.
    activity.injected = true;
    OnCompleteCallback callback = (OnCompleteCallback) activity.generatedComponent();
    UpgradeActivity upgradeActivity = (UpgradeActivity) activity;
    callback.onComplete();
  }

  public UpgradeContextListener(Hilt_UpgradeActivity activity) {
    this.activity = activity;
  }
}
