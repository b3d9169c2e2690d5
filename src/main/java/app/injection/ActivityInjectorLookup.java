/*
 * Returns a Hilt activity's component seen as the ActivityInjector entry point. EntryPoints.get
 * throws if the component does not provide it.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.EntryPoints;

/**
 * Finds the injector of a Hilt activity: its activity component, seen as an ActivityInjector.
 */
public final class ActivityInjectorLookup {

    /**
     * Not instantiable, so callers use the static get.
     */
    private ActivityInjectorLookup() {
    }

    public static ActivityInjector get(Activity activity) {
        return EntryPoints.get(activity, ActivityInjector.class);
    }
}
