/*
 * Registered on the activity, it checks and sets the injected flag stored there and casts
 * generatedComponent() to DeepBreathingInjector, whose no-argument method does the injection.
 */
package toolboxinjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.toolbox.DeepBreathingActivity;
import co.talvivia.v2.quitgenius.view.toolbox.Hilt_DeepBreathingActivity;

/**
 * Injects DeepBreathingActivity once, when its context becomes available.
 */
public final class DeepBreathingContextListener implements OnContextAvailableListener {
  public final Hilt_DeepBreathingActivity activity;

  public DeepBreathingContextListener(Hilt_DeepBreathingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the injector runs, so an injection that throws is not retried on a later
    // callback.
    activity.injected = true;
    // Throws ClassCastException if the component does not implement DeepBreathingInjector.
    DeepBreathingInjector injector = (DeepBreathingInjector) activity.generatedComponent();
    injector.injectDeepBreathingActivity();
  }
}
