package app.di;

import co.talvivia.v2.quitgenius.QuitGeniusApp;

/**
 * Injects the dependencies of the application instance.
 */
public interface QuitGeniusAppInjector {
	/**
	 * Called with the application instance so its fields can be filled once the component exists.
	 */
	void inject(QuitGeniusApp app);
}
