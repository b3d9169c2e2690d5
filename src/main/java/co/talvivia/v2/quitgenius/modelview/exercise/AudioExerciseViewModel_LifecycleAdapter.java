/*
 * Forwards lifecycle events from a LifecycleOwner to the wrapped AudioExerciseViewModel, calling
 * onDestroy(owner) on ON_DESTROY only. Every other event, and the onAny pass, does nothing.
 */
package co.talvivia.v2.quitgenius.modelview.exercise;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AudioExerciseViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final AudioExerciseViewModel viewModel;

  public AudioExerciseViewModel_LifecycleAdapter(AudioExerciseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass serves ON_ANY handlers, and this view model has none, so it returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // When a logger is supplied, approveCall lets each named method run at most once per event
      // dispatch; with no logger the call always happens.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        viewModel.onDestroy(owner);
      }
    }
  }
}
