package co.talvivia.v2.quitgenius.launch;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runner for tests that start the app's own Application: the keystore stand-in (a JVM-wide
 * JCA provider) is registered before Robolectric creates the Application.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        keystore.AndroidKeyStoreStandIn.install();
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
