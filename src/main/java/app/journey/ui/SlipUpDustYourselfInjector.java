/*
 * Component contract used by SlipUpDustYourselfContextListener to inject its activity.
 */
package app.journey.ui;

import co.talvivia.v2.quitgenius.view.common.SlipUpDustYourselfActivity;

public interface SlipUpDustYourselfInjector {
  void inject(SlipUpDustYourselfActivity activity);
}
