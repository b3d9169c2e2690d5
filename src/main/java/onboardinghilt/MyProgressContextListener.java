/*
 * Connects the MyProgress activity's context-available callback to MyProgressInjector: the first
 * callback marks the activity as injected, then casts its component to that interface and calls
 * the inject method.
 */
package onboardinghilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.onboarding.Hilt_MyProgressActivity;

/**
 * Runs injection for the MyProgress activity when its context arrives.
 */
public final class MyProgressContextListener implements OnContextAvailableListener {
  public final Hilt_MyProgressActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MyProgressActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the inject call, so if injection throws, a later callback will not retry it.
    activity.injected = true;
    ((MyProgressInjector) activity.generatedComponent()).injectMyProgressActivity();
  }

  public MyProgressContextListener(Hilt_MyProgressActivity activity) {
    this.activity = activity;
  }
}
