/*
 * Shared base for the reminder screens: it holds the observable title, text, time label and
 * enabled switch that the layout binds to, and leaves saving and time formatting to subclasses.
 * The time can only change through setTime, which keeps timeText formatted from the same Date.
 */
package co.talvivia.v2.quitgenius.modelview.reminder

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import java.util.Date

abstract class ReminderViewModel : BaseViewModel2<ReminderViewModel.ReminderAction>() {

    @get:StringRes
    open val titleRes = R.string.reminder_title
    val textRes = ObservableInt(R.string.empty_string)
    val timeText = ObservableField<String?>()
    val enabled = ObservableBoolean(false)
    var time = Date()
        private set

    fun setTime(value: Date) {
        this.time = value
        // formatTime is the subclass override, so the label's format depends on the concrete
        // screen.
        timeText.set(formatTime(value))
    }

    /**
     * Description of ViewModel's actions. Will be consumed by UI level.
     */
    sealed class ReminderAction : ViewModelEvent {
        object Close : ReminderAction(), ViewModelEvent.Action
        class SetTime(val time: Date) : ReminderAction()
    }

    abstract fun saveReminder()
    abstract fun formatTime(date: Date): String
}
