/*
 * Connects the NicotineStrength activity's context-available callback to NicotineStrengthInjector:
 * the first callback marks the activity as injected, then casts its component to that interface
 * and calls the inject method.
 */
package onboardinghilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.onboarding.Hilt_NicotineStrengthActivity;

/**
 * Runs injection for the NicotineStrength activity when its context arrives.
 */
public final class NicotineStrengthContextListener implements OnContextAvailableListener {
  public final Hilt_NicotineStrengthActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_NicotineStrengthActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // The cast below throws ClassCastException unless the activity's component implements
    // NicotineStrengthInjector.
    activity.injected = true;
    ((NicotineStrengthInjector) activity.generatedComponent()).injectNicotineStrengthActivity();
  }

  public NicotineStrengthContextListener(Hilt_NicotineStrengthActivity activity) {
    this.activity = activity;
  }
}
