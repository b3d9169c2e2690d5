/*
 * Declares the hook that injects dependencies into a given SplashActivity instance.
 */
package app.navigation;

import co.talvivia.v2.quitgenius.view.SplashActivity;

public interface SplashActivityEntryPoint {
  void injectSplashActivity(SplashActivity splashActivity);
}
