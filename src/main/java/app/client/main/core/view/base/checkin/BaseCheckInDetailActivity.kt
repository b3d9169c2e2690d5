/*
 * Check-in detail screens add close(), which sets RESULT_CANCELED before finish() so the caller
 * gets a cancelled result. Finish and Dismiss events still close the screen through
 * BaseCheckInActivity.
 */
package app.client.main.core.view.base.checkin

import android.app.Activity

/**
 * Base of the check-in detail screens.
 */
abstract class BaseCheckInDetailActivity : BaseCheckInActivity() {
    /**
     * Leaves without an answer, so the screen that opened this one stays open.
     */
    fun close() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
