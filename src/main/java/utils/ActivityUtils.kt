/*
 * A static entry point, callable from Java, that closes an activity by calling finish on it.
 */
package utils

import android.app.Activity

/**
 * Helpers for activities of the medication order flow.
 */
object ActivityUtils {

    /**
     * Finishes the given activity.
     */
    @JvmStatic
    fun finishActivity(activity: Activity) {
        activity.finish()
    }
}
