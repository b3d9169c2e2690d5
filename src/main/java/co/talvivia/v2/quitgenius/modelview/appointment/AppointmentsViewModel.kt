/*
 * Exposes the appointment list as LiveData, which loadAppointments fills from a coroutine launched
 * on viewModelScope at creation. Screen events come through appointmentsEvent.
 */
package co.talvivia.v2.quitgenius.modelview.appointment

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appointment.GetAllAppointmentsUseCase
import appointment3.AppointmentItem
import appointment3.loadAppointments
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelBase
import app.mvvm.ViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppointmentsViewModel @Inject constructor(
    val getAllAppointmentsUseCase: GetAllAppointmentsUseCase,
    val preferences: SharedPreferences
) : ViewModelBase<ViewModelEvent>() {
    /**
     * Holds no value until loadAppointments posts one.
     */
    val appointments = MutableLiveData<List<AppointmentItem>>()

    // The list's own events merged with those of every appointment row.
    val appointmentsEvent: LiveData<ViewModelEvent> get() = getEvents()

    init {
        setState(BaseViewModel2.Events.ButtonClickedEvent)

        // Starts the coroutine that loads the appointment list.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { loadAppointments(this@AppointmentsViewModel) }
    }
}
