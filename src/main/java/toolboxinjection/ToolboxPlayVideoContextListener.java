/*
 * Registered on the activity, it checks and sets the injected flag stored there and casts
 * generatedComponent() to ToolboxPlayVideoInjector. It passes the activity itself, downcast from
 * its Hilt_ToolboxPlayVideoActivity type.
 */
package toolboxinjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.toolbox.ToolboxPlayVideoActivity;
import co.talvivia.v2.quitgenius.view.toolbox.Hilt_ToolboxPlayVideoActivity;

/**
 * Injects ToolboxPlayVideoActivity once, when its context becomes available.
 */
public final class ToolboxPlayVideoContextListener implements OnContextAvailableListener {
  public final Hilt_ToolboxPlayVideoActivity activity;

  public ToolboxPlayVideoContextListener(Hilt_ToolboxPlayVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before injecting, so an injection that throws is not retried later.
    activity.injected = true;
    ToolboxPlayVideoInjector injector = (ToolboxPlayVideoInjector) activity.generatedComponent();
    // The downcast holds only when the listener was built with a ToolboxPlayVideoActivity; any
    // other subclass throws ClassCastException.
    injector.injectToolboxPlayVideoActivity((ToolboxPlayVideoActivity) activity);
  }
}
