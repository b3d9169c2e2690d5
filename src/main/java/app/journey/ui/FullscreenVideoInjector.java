/*
 * Component contract that FullscreenVideoContextListener casts to, to inject a
 * FullscreenVideoActivity.
 */
package app.journey.ui;

import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity;

public interface FullscreenVideoInjector {
  void inject(FullscreenVideoActivity activity);
}
