/*
 * Component contract used by SlipUpChangeQuitDateContextListener to inject its activity.
 */
package app.journey.ui;

import co.talvivia.v2.quitgenius.view.common.SlipUpChangeQuitDateActivity;

public interface SlipUpChangeQuitDateInjector {
  void inject(SlipUpChangeQuitDateActivity activity);
}
