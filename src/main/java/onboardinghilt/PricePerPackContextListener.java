/*
 * Connects the PricePerPack activity's context-available callback to PricePerPackInjector: the
 * first callback marks the activity as injected, then casts its component to that interface and
 * calls the inject method.
 */
package onboardinghilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.onboarding.Hilt_PricePerPackActivity;

/**
 * Runs injection for the PricePerPack activity when its context arrives.
 */
public final class PricePerPackContextListener implements OnContextAvailableListener {
  public final Hilt_PricePerPackActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PricePerPackActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the inject call, so if injection throws, a later callback will not retry it.
    activity.injected = true;
    ((PricePerPackInjector) activity.generatedComponent()).injectPricePerPackActivity();
  }

  public PricePerPackContextListener(Hilt_PricePerPackActivity activity) {
    this.activity = activity;
  }
}
