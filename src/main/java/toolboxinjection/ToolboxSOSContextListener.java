/*
 * Registered on the activity, it checks and sets the injected flag stored there and casts
 * generatedComponent() to ToolboxSOSInjector, whose no-argument method does the injection.
 */
package toolboxinjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.toolbox.ToolboxSOSActivity;
import co.talvivia.v2.quitgenius.view.toolbox.Hilt_ToolboxSOSActivity;

/**
 * Injects ToolboxSOSActivity once, when its context becomes available.
 */
public final class ToolboxSOSContextListener implements OnContextAvailableListener {
  public final Hilt_ToolboxSOSActivity activity;

  public ToolboxSOSContextListener(Hilt_ToolboxSOSActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the injector runs, so an injection that throws is not retried later.
    activity.injected = true;
    // Throws ClassCastException if the component does not implement ToolboxSOSInjector.
    ToolboxSOSInjector injector = (ToolboxSOSInjector) activity.generatedComponent();
    injector.injectToolboxSOSActivity();
  }
}
