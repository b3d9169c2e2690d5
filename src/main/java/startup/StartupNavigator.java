/*
 * Its method, named initialize, takes the StartupFragment to inject.
 */
package startup;

import co.talvivia.v2.quitgenius.view.StartupFragment;

/**
 * The startup fragment's generated component is cast to this type for injection.
 */
public interface StartupNavigator {
  void initialize(StartupFragment startupFragment);
}
