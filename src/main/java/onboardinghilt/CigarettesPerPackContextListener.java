/*
 * Connects the CigarettesPerPack activity's context-available callback to
 * CigarettesPerPackInjector: the first callback marks the activity as injected, then casts its
 * component to that interface and calls the inject method.
 */
package onboardinghilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.onboarding.Hilt_CigarettesPerPackActivity;

/**
 * Runs injection for the CigarettesPerPack activity when its context arrives.
 */
public final class CigarettesPerPackContextListener implements OnContextAvailableListener {
  public final Hilt_CigarettesPerPackActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CigarettesPerPackActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // The cast below throws ClassCastException unless the activity's component implements
    // CigarettesPerPackInjector.
    activity.injected = true;
    ((CigarettesPerPackInjector) activity.generatedComponent()).injectCigarettesPerPackActivity();
  }

  public CigarettesPerPackContextListener(Hilt_CigarettesPerPackActivity activity) {
    this.activity = activity;
  }
}
