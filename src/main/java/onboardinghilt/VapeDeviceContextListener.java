/*
 * Connects the activity's context-available callback to its component. The listener holds the
 * activity, checks and sets the injected flag stored on that activity, and casts
 * generatedComponent() to VapeDeviceInjector, whose no-argument method does the injection.
 */
package onboardinghilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.onboarding.Hilt_VapeDeviceActivity;

/**
 * Runs injection for the VapeDevice activity when its context arrives.
 */
public final class VapeDeviceContextListener implements OnContextAvailableListener {
  /**
   * Kept so the callback can reach the flag and the component of the one activity it was built
   * for.
   */
  public final Hilt_VapeDeviceActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_VapeDeviceActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the injector runs, so an injection that throws is not retried on a later
    // callback.
    activity.injected = true;
    ((VapeDeviceInjector) activity.generatedComponent()).injectVapeDeviceActivity();
  }

  public VapeDeviceContextListener(Hilt_VapeDeviceActivity activity) {
    this.activity = activity;
  }
}
