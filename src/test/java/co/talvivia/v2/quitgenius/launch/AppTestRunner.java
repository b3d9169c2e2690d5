/*
 * Test classes name this runner in @RunWith. For each test, beforeTest stops the previous backend,
 * starts a new one through the sandbox's copy of BackendStandIn, lets Robolectric set up the
 * Application, and then initializes FirebaseApp on that Application. afterTest clears static
 * singletons that would otherwise survive into the next test in the same class loader. App classes
 * are reached only by reflection through the sandbox's class loader, because the runner's own
 * classes are loaded apart from the test's.
 */
package co.talvivia.v2.quitgenius.launch;

import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner for tests that start the app's own Application. Before Robolectric creates the
 * Application, the keystore stand-in (a JVM-wide JCA provider) is registered and the backend and sign-in
 * stand-ins are started afresh inside the test's sandbox (tests reach them through BackendStandIn.current()).
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        // Runs once per JVM, when the runner class loads, before any sandbox or Application
        // exists.
        keystore.AndroidKeyStoreStandIn.install();
    }

    /** The backend of the previous test; it may belong to another sandbox's class loader. */
    private static Object running;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The backend is stopped by reflection because its class may come from another sandbox's
        // loader, where a cast to BackendStandIn would fail.
        if (running != null) running.getClass().getMethod("stop").invoke(running);
        // The backend starts before super.beforeTest, which creates the Application, so the app
        // can reach the backend from its very first request.
        running = sandbox.bootstrappedClass(BackendStandIn.class).getMethod("startForApp").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // What the manifest's FirebaseInitProvider does on a device when the process starts.
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        // This runs after super.beforeTest, once RuntimeEnvironment holds the Application. Loading
        // through the test's class loader reaches the same FirebaseApp class that the app uses.
        Object app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("initializeApp", loader.loadClass("android.content.Context")).invoke(null, app);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        // One Application per process on a device; here each test creates one in the same class loader, and
        // Picasso refuses a second global instance.
        try {
            Field picasso = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("com.squareup.picasso.Picasso").getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
            // The sign-in SDK keeps its stored session in a static cache beside the (reset) preferences.
            Field sessions = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("com.amazonaws.internal.keyvaluestore.AWSKeyValueStore").getDeclaredField("cacheFactory");
            sessions.setAccessible(true);
            ((java.util.Map<?, ?>) sessions.get(null)).clear();
            // Remote Config keeps its activated values in a static instance (on a device, in the app's files).
            Field remoteConfig = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig").getDeclaredField("instance");
            remoteConfig.setAccessible(true);
            remoteConfig.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing class or field surfaces as an unchecked exception, which fails the test
            // run at once.
            throw new IllegalStateException(e);
        }
    }
}
