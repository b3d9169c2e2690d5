/*
 * Forwards lifecycle events to the wrapped HomeViewModel. ON_RESUME calls refresh() and ON_PAUSE
 * calls stopRefresh(), so the two calls bracket the resumed state; every other event is ignored. A
 * logger, when present, gates each call by name.
 */
package co.talvivia.v2.quitgenius.modelview.journey.home;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HomeViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final HomeViewModel viewModel;

  public HomeViewModel_LifecycleAdapter(HomeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // There are no ON_ANY handlers, so the onAny pass returns without calling anything.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("refresh", 1)) {
        viewModel.refresh();
      }
      // Returning after a match means one event triggers at most one view model call.
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("stopRefresh", 1)) {
        viewModel.stopRefresh();
      }
      return;
    }
  }
}
