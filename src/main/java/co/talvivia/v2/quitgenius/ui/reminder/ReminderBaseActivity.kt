/*
 * Routes reminder events. SetTime re-enters onEvent as a ShowTimePicker event with the same time,
 * which then falls through to BaseActivity. ReminderSaved finishes the activity, and anything else
 * goes to BaseActivity.
 */
package co.talvivia.v2.quitgenius.ui.reminder

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel
import co.talvivia.v2.quitgenius.view.common.BaseActivity

/**
 * Base of the reminder screens: a tap on the time asks for the picker, a saved reminder closes the
 * screen, anything else goes to the navigation handling.
 */
abstract class ReminderBaseActivity : BaseActivity() {

    override fun onEvent(event: ViewModelEvent) {
        when (event) {
            is ReminderViewModel.ReminderAction.SetTime -> onEvent(BaseViewModel2.Event.ShowTimePicker(event.time))
            // Ends only this screen; no result is set here.
            BaseViewModel2.Event.ReminderSaved -> finish()
            else -> super.onEvent(event)
        }
    }
}
