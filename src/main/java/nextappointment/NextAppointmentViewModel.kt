/*
 * Fetches the next appointment once and exposes it through observable fields for data binding,
 * with isVisible tracking whether one was found.
 */
package nextappointment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.usecase.NoParams
import appointment.GetNextAppointmentUseCase
import co.talvivia.v2.quitgenius.model.appointment.Appointment
import kotlinx.coroutines.launch

/**
 * Home card for the next appointment: loads it once when created and is visible only when there
 * is one.
 */
class NextAppointmentViewModel(getNextAppointmentUseCase: GetNextAppointmentUseCase) :
    BaseViewModel2<ViewModelEvent>() {

    val appointment = ObservableField<Appointment>()
    val isVisible = ObservableBoolean(false)

    init {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared first;
        // until it finishes, appointment is empty and the card is hidden.
        viewModelScope.launch {
            val next = getNextAppointmentUseCase.execute(NoParams)
            appointment.set(next)
            isVisible.set(next != null)
        }
    }
}
