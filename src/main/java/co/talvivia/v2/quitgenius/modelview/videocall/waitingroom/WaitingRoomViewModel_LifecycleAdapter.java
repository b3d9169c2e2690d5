/*
 * Forwards lifecycle events to the wrapped WaitingRoomViewModel. ON_RESUME calls onResume(owner)
 * and ON_PAUSE calls onPause(owner), pairing each resume with a later pause; other lifecycle
 * events are ignored.
 */
package co.talvivia.v2.quitgenius.modelview.videocall.waitingroom;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WaitingRoomViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final WaitingRoomViewModel viewModel;

  public WaitingRoomViewModel_LifecycleAdapter(WaitingRoomViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass returns at once because there are no ON_ANY handlers.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is present, approveCall decides whether this named method may run during
      // this dispatch.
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
