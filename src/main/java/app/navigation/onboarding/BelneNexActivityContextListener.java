/*
 * Runs the field injection of a Hilt_BelneNexActivity from the activity's context-available
 * callback. It checks and sets the activity's injected flag, then reaches the injection through
 * the activity's generated component, seen as a BelneNexActivityInjector.
 */
package app.navigation.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.belnenex.BelneNexActivity;
import co.talvivia.v2.quitgenius.view.belnenex.Hilt_BelneNexActivity;

/**
 * Injects BelneNexActivity once, when its context becomes available.
 */
public final class BelneNexActivityContextListener implements OnContextAvailableListener {
  public final Hilt_BelneNexActivity activity;

  public BelneNexActivityContextListener(Hilt_BelneNexActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    activity.injected = true;
    // The cast throws ClassCastException unless the generated component implements
    // BelneNexActivityInjector.
    BelneNexActivityInjector injector = (BelneNexActivityInjector) activity.generatedComponent();
    injector.injectBelneNexActivity();
  }
}
