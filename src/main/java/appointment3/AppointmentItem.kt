/*
 * Presents one appointment as bindable observable fields: a colour resource, a date or countdown
 * text, a status text and a highlight flag. Construction launches updateText in viewModelScope,
 * which measures how far the appointment's date lies ahead of now, picks a text form for that gap,
 * writes the fields, waits ten seconds and calls itself again. Event and Action are sealed
 * ViewModelEvent types that each carry an appointment id.
 */
package appointment3

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import appointment.PractitionerLabelMapper
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import kotlinx.coroutines.launch
import app.ui.DateFormatter.formatDuration
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import kotlinx.coroutines.delay
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppointmentItem(val appointment: Appointment) : BaseViewModel2<ViewModelEvent>() {

    companion object {
        const val NO_FLAGS = 0x0000
    }

    sealed class Event(val appointmentId: Int) : ViewModelEvent {
        class Join(appointmentId: Int) : Event(appointmentId)
        class Detail(appointmentId: Int) : Event(appointmentId)
    }

    sealed class Action(val appointmentId: Int) : ViewModelEvent {
        class Detail(appointmentId: Int) : Action(appointmentId)
        class WaitingRoom(appointmentId: Int) : Action(appointmentId)
    }

    val colorRes = ObservableInt(android.R.color.transparent)
    val dateText = ObservableField<String>()
    val statusText = ObservableField<String>()
    val highlighted = ObservableBoolean()

    val countdownFormatter = PractitionerLabelMapper()

    /**
     * The first refresh runs in viewModelScope, so the refresh loop is cancelled together with
     * that scope.
     */
    init {
        viewModelScope.launch {
            updateText(appointment)
        }
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale, so the text follows
     * the device language.
     */
    fun formatDate(date: Date, pattern: String) {
        val fmt: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        dateText.set(fmt.format(date))
    }

    // Refreshes the texts every ten seconds for as long as the scope is active
    suspend fun updateText(current: Appointment) {
        val data = current
        // The gap is negative once the appointment has passed, and then it falls through to the
        // last branch; for example, 90 minutes ahead gives 5,400,000 ms, which is at least
        // 3,600,000, so the text has the form "At 3:30PM".
        val msDifference = (data.date.time) - (Date().time)

        when {
            msDifference >= (7 * 24 * 60 * 60 * 1000L) -> {
                formatDate(data.date, "d MMMM 'at' h:mma")
            }
            msDifference >= (24 * 60 * 60 * 1000L) -> {
                formatDate(data.date, "EEEE 'at' h:mma")
            }
            msDifference >= (60 * 60 * 1000L) -> {
                formatDate(data.date, "'At' h:mma")
            }
            // Between six minutes and one hour ahead, for example 10 minutes (600,000 ms), a
            // countdown is shown without highlighting.
            msDifference >= (6 * 60 * 1000L) -> {
                setCountdownText(msDifference)
            }
            msDifference >= (60 * 1000L) -> {
                // Colour and highlight are set only in this branch and the last one and are never
                // reset, so they stay on for later refreshes.
                colorRes.set(R.color.palette_white_dark)
                highlighted.set(true)
                setCountdownText(msDifference)
            }
            else -> {
                // Reached when the appointment is under a minute away or already in the past.
                colorRes.set(R.color.palette_white_dark)
                highlighted.set(true)
                dateText.set("Now")
            }
        }

        statusText.set(countdownFormatter.describePractitioner(data))

        delay(10_000L)

        // The same appointment is passed again, so only the current time changes between rounds.
        updateText(current)
    }

    fun setCountdownText(msDifference: Long){
        dateText.set(
                "In ${formatDuration(msDifference)}")
    }

}
