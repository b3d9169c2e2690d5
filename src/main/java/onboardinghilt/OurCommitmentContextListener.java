/*
 * Connects the OurCommitment activity's context-available callback to OurCommitmentInjector: the
 * first callback marks the activity as injected, then casts its component to that interface and
 * calls the inject method.
 */
package onboardinghilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.onboarding.Hilt_OurCommitmentActivity;

/**
 * Runs injection for the OurCommitment activity when its context arrives.
 */
public final class OurCommitmentContextListener implements OnContextAvailableListener {
  public final Hilt_OurCommitmentActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_OurCommitmentActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the inject call, so if injection throws, a later callback will not retry it.
    activity.injected = true;
    ((OurCommitmentInjector) activity.generatedComponent()).injectOurCommitmentActivity();
  }

  public OurCommitmentContextListener(Hilt_OurCommitmentActivity activity) {
    this.activity = activity;
  }
}
