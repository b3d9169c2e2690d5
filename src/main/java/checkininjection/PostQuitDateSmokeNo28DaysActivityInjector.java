/*
 * Injects PostQuitDateSmokeNo28DaysActivity on the first context-available callback. The
 * activity's injected flag guards the call, and the activity's component, cast to
 * PostQuitDateSmokeNo28DaysInjector, does the injection.
 */
package checkininjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNo28DaysActivity;
import co.talvivia.v2.quitgenius.view.checkin.Hilt_PostQuitDateSmokeNo28DaysActivity;

/**
 * Injects PostQuitDateSmokeNo28DaysActivity once, when its context becomes available.
 */
public final class PostQuitDateSmokeNo28DaysActivityInjector implements OnContextAvailableListener {
  public final Hilt_PostQuitDateSmokeNo28DaysActivity activity;

  public PostQuitDateSmokeNo28DaysActivityInjector(Hilt_PostQuitDateSmokeNo28DaysActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the cast and the inject call, so if either throws, injection is not attempted
    // again on any later context callback.
    activity.injected = true;
    PostQuitDateSmokeNo28DaysInjector injector = (PostQuitDateSmokeNo28DaysInjector) activity.generatedComponent();
    injector.injectPostQuitDateSmokeNo28DaysActivity();
  }
}
