/*
 * Component contract used by SlipUpKeepQuitDateContextListener to inject its activity.
 */
package app.journey.ui;

import co.talvivia.v2.quitgenius.view.common.SlipUpKeepQuitDateActivity;

public interface SlipUpKeepQuitDateInjector {
  void inject(SlipUpKeepQuitDateActivity activity);
}
