/*
 * Connects the ELiquidPerDay activity's context-available callback to ELiquidPerDayInjector: the
 * first callback marks the activity as injected, then casts its component to that interface and
 * calls the inject method.
 */
package onboardinghilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.onboarding.Hilt_ELiquidPerDayActivity;

/**
 * Runs injection for the ELiquidPerDay activity when its context arrives.
 */
public final class ELiquidPerDayContextListener implements OnContextAvailableListener {
  public final Hilt_ELiquidPerDayActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ELiquidPerDayActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the inject call, so if injection throws, a later callback will not retry it.
    activity.injected = true;
    ((ELiquidPerDayInjector) activity.generatedComponent()).injectELiquidPerDayActivity();
  }

  public ELiquidPerDayContextListener(Hilt_ELiquidPerDayActivity activity) {
    this.activity = activity;
  }
}
