/*
 * Performs member injection for the all-packs activity when its context is ready. It marks the
 * activity as injected, casts the activity's generated component to AllPacksActivityInjector and
 * calls injectAllPacksActivity.
 */
package librarycomponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.library.AllPacksActivity;
import co.talvivia.v2.quitgenius.view.library.Hilt_AllPacksActivity;

/**
 * Injects AllPacksActivity once, when its context becomes available.
 */
public final class AllPacksActivityContextListener implements OnContextAvailableListener {
  public final Hilt_AllPacksActivity activity;

  public AllPacksActivityContextListener(Hilt_AllPacksActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    activity.injected = true;
    // The cast throws ClassCastException if the component does not implement
    // AllPacksActivityInjector.
    AllPacksActivityInjector injector = (AllPacksActivityInjector) activity.generatedComponent();
    injector.injectAllPacksActivity();
  }
}
