/*
 * Forwards lifecycle events to the wrapped MeetingViewModel. ON_RESUME calls onResume(owner) and
 * ON_PAUSE calls onPause(owner), so the view model sees each entry to and exit from the resumed
 * state; other events are ignored.
 */
package co.talvivia.v2.quitgenius.modelview.videocall.meeting;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MeetingViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final MeetingViewModel viewModel;

  public MeetingViewModel_LifecycleAdapter(MeetingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // No ON_ANY handler exists, so the onAny pass does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // A supplied logger must approve the call by name; a null logger lets it through.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        viewModel.onResume(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        viewModel.onPause(owner);
      }
      return;
    }
  }
}
