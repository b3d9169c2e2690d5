/*
 * Forwards lifecycle events to the wrapped SettingsViewModel, calling onResume(owner) only on
 * ON_RESUME. Every other event is ignored.
 */
package co.talvivia.v2.quitgenius.modelview.settings;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SettingsViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final SettingsViewModel viewModel;

  public SettingsViewModel_LifecycleAdapter(SettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass has nothing to call because no ON_ANY handler exists.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // A supplied logger must approve the call by name; without a logger it always runs.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        viewModel.onResume(owner);
      }
      return;
    }
  }
}
