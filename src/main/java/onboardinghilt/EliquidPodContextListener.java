/*
 * Connects the EliquidPod activity's context-available callback to EliquidPodInjector: the first
 * callback marks the activity as injected, then casts its component to that interface and calls
 * the inject method.
 */
package onboardinghilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.onboarding.Hilt_EliquidPodActivity;

/**
 * Runs injection for the EliquidPod activity when its context arrives.
 */
public final class EliquidPodContextListener implements OnContextAvailableListener {
  /**
   * The injected flag is read from this activity, so it is shared by every listener holding the
   * same instance.
   */
  public final Hilt_EliquidPodActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_EliquidPodActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    activity.injected = true;
    ((EliquidPodInjector) activity.generatedComponent()).injectEliquidPodActivity();
  }

  public EliquidPodContextListener(Hilt_EliquidPodActivity activity) {
    this.activity = activity;
  }
}
