/*
 * Stateless, and buildInstance makes a new holder on every call. The callback runs as soon as
 * RatingPrompter.prompt returns, whatever the user then does.
 */
package rating

import android.app.Activity
import app.download.RatingPrompter

/**
 * Runs the "rate the app" task from settings: opens the store listing and then reports back.
 */
class RatingTaskHolder private constructor() {

    fun execute(activity: Activity, callback: () -> Unit) {
        RatingPrompter.prompt(activity)
        callback()
    }

    companion object {
        @JvmStatic
        fun buildInstance() = RatingTaskHolder()
    }
}
