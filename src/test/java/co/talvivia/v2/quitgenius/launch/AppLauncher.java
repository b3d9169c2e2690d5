/*
 * A command-line entry point that passes its arguments to LaunchActivity through system properties
 * and runs that class with JUnitCore. It prints every failure's trace and exits with 0 on success,
 * 1 on failure, and 2 when no activity class is given.
 */
package co.talvivia.v2.quitgenius.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts one Activity of the app inside Robolectric (outside Surefire) and saves a PNG of it.
 * usage: AppLauncher <activity class> [out.png] [intent data uri]
 */
public class AppLauncher {
    public static void main(String[] args) {
        if (args.length < 1) { System.err.println("usage: AppLauncher <activity class> [out.png] [uri]"); System.exit(2); }
        System.setProperty("launch.activity", args[0]);
        System.setProperty("launch.out", args.length > 1 ? args[1] : "screenshot.png");
        System.setProperty("launch.uri", args.length > 2 ? args[2] : "");
        Result r = new JUnitCore().run(LaunchActivity.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
