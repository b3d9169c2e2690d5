/*
 * Connects the CigarettesPerDay activity's context-available callback to CigarettesPerDayInjector:
 * the first callback marks the activity as injected, then casts its component to that interface
 * and calls the inject method.
 */
package onboardinghilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.onboarding.Hilt_CigarettesPerDayActivity;

/**
 * Runs injection for the CigarettesPerDay activity when its context arrives.
 */
public final class CigarettesPerDayContextListener implements OnContextAvailableListener {
  public final Hilt_CigarettesPerDayActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CigarettesPerDayActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the inject call, so if injection throws, a later callback will not retry it.
    activity.injected = true;
    ((CigarettesPerDayInjector) activity.generatedComponent()).injectCigarettesPerDayActivity();
  }

  public CigarettesPerDayContextListener(Hilt_CigarettesPerDayActivity activity) {
    this.activity = activity;
  }
}
