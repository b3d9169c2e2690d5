/*
 * Listener that injects a splash activity on its first context callback. It casts the generated
 * component to SplashActivityEntryPoint and passes the activity itself.
 */
package app.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.Hilt_SplashActivity;
import co.talvivia.v2.quitgenius.view.SplashActivity;

public final class SplashActivityInjector implements OnContextAvailableListener {
  public final Hilt_SplashActivity activity;

  public SplashActivityInjector(Hilt_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is checked and set first, so later context callbacks never inject again.
    if (!activity.injected) {
      activity.injected = true;
      SplashActivityEntryPoint entryPoint = (SplashActivityEntryPoint) activity.generatedComponent();
      SplashActivity splashActivity = (SplashActivity) activity;
      // Unlike the meeting injectors, this passes the activity instance to the hook.
      entryPoint.injectSplashActivity(splashActivity);
    }
  }
}
