package appointment3

import androidx.core.content.edit
import co.talvivia.v2.quitgenius.modelview.appointment.AppointmentsViewModel
import app.mvvm.BaseViewModel2
import app.usecase.NoParams

/**
 * Fetches all appointments, registers an item view model for each one, remembers the first
 * appointment as seen and switches to the content or empty state.
 */
suspend fun loadAppointments(viewModel: AppointmentsViewModel) {
    val appointments = viewModel.getAllAppointmentsUseCase(NoParams)

    viewModel.appointments.setValue(
            appointments.map {
                val itemViewModel = AppointmentItem(it)
                viewModel.registerChildViewModel(itemViewModel)
                itemViewModel
            })

    // Only the first appointment's id is stored; with an empty list the stored value stays
    // unchanged.
    appointments.firstOrNull()?.let {
        viewModel.preferences.edit {
            putInt("seenAppointment", it.id)
        }
    }

    // The state depends only on whether any appointments came back.
    viewModel.setState(
            if (appointments.isNotEmpty()) BaseViewModel2.ViewState.Content else BaseViewModel2.ViewState.Empty)
}
