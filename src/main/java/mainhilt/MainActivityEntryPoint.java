/*
 * Declares the call MainActivityContextListener makes, passing in the MainActivity to inject.
 */
package mainhilt;

import co.talvivia.v2.quitgenius.view.main.MainActivity;

/**
 * The main activity's generated component is cast to this type for injection.
 */
public interface MainActivityEntryPoint {
  void injectMainActivity(MainActivity mainActivity);
}
