/*
 * Ends an activity with the back-navigation slide pair in place of the system's default close
 * transition.
 */
package app.navigation

import android.app.Activity
import co.talvivia.v2.quitgenius.R

/**
 * Closing a flow screen slides it out the way back navigation does.
 */
object NavigationHelper {
    fun close(activity: Activity) {
        activity.finish()
        activity.overridePendingTransition(
            R.anim.animation_back_left_to_right,
            R.anim.animation_back_right_to_left
        )
    }
}
