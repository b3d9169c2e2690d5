/*
 * Finish and Dismiss both just call finish(), with no result set here. Every other event goes to
 * BaseActivity.onEvent.
 */
package app.client.main.core.view.base.checkin

import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.view.common.BaseActivity

/**
 * Base of the check-in screens: an event that asks the screen to finish or be dismissed closes
 * it; the rest goes to the navigation handling.
 */
abstract class BaseCheckInActivity : BaseActivity() {
    override fun onEvent(event: ViewModelEvent) {
        // Finish and Dismiss are handled the same way.
        when (event) {
            is ViewModelEvent.Finish, is ViewModelEvent.Dismiss -> finish()
            else -> super.onEvent(event)
        }
    }
}
