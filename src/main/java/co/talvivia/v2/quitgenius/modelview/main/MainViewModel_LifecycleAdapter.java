/*
 * Forwards lifecycle events to a MainViewModel that lives in the view.main package, not this one.
 * ON_CREATE calls onCreate(owner) and ON_RESUME calls onResume(owner); other events are ignored. A
 * MethodCallsLogger, when present, must approve each call by name first.
 */
package co.talvivia.v2.quitgenius.modelview.main;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import co.talvivia.v2.quitgenius.view.main.MainViewModel;

public class MainViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final MainViewModel viewModel;

  public MainViewModel_LifecycleAdapter(MainViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass is for ON_ANY handlers, and none exist here.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        viewModel.onCreate(owner);
      }
      // The early return keeps each event to a single dispatched call.
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        viewModel.onResume(owner);
      }
      return;
    }
  }
}
