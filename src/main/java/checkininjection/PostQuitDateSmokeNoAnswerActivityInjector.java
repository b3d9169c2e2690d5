/*
 * Injects PostQuitDateSmokeNoAnswerActivity on the first context-available callback. The
 * activity's injected flag guards the call, and the activity's component, cast to
 * PostQuitDateSmokeNoAnswerInjector, does the injection.
 */
package checkininjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNoAnswerActivity;
import co.talvivia.v2.quitgenius.view.checkin.Hilt_PostQuitDateSmokeNoAnswerActivity;

/**
 * Injects PostQuitDateSmokeNoAnswerActivity once, when its context becomes available.
 */
public final class PostQuitDateSmokeNoAnswerActivityInjector implements OnContextAvailableListener {
  public final Hilt_PostQuitDateSmokeNoAnswerActivity activity;

  public PostQuitDateSmokeNoAnswerActivityInjector(Hilt_PostQuitDateSmokeNoAnswerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the cast and the inject call, so if either throws, injection is not attempted
    // again on any later context callback.
    activity.injected = true;
    PostQuitDateSmokeNoAnswerInjector injector = (PostQuitDateSmokeNoAnswerInjector) activity.generatedComponent();
    injector.injectPostQuitDateSmokeNoAnswerActivity();
  }
}
