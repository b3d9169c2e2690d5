/*
 * Hilt view model shown after a meeting ends. When created it clears the appointment repository
 * cache and emits an app-wide thanks message. It exposes the practitioner name from saved state,
 * and doClose emits CloseRequested.
 */
package co.talvivia.v2.quitgenius.modelview.videocall.meeting

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Logger
import app.appointment.AppointmentRepository
import javax.inject.Inject

@HiltViewModel
class MeetingEndedViewModel @Inject constructor(
    appointmentRepository: AppointmentRepository,
    stateHandle: SavedStateHandle
) : BaseViewModel2<MeetingEndedViewModel.MeetingEndedState>() {
    /**
     * Read on first access. A missing or non-String value falls back to an empty string.
     */
    val practitionerName by lazy {
        requireNotNull(stateHandle.get<Any>("practitionerName") as? String ?: "") { "practitionerName" }
    }

    val enableSurvey = ObservableBoolean(true)

    /**
     * Runs once per view model instance, so recreating the screen clears the cache and shows the
     * message again.
     */
    init {
        appointmentRepository.clearCache()
        AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.appointment_thanks_for_attending))
    }

    fun doClose(view: View) {
        Logger.info("appointment")
        emitEvent(MeetingEndedState.CloseRequested)
    }

    sealed class MeetingEndedState : ViewModelEvent {
        object Initial : MeetingEndedState()
        /**
         * Marked as an Action, unlike Initial.
         */
        object CloseRequested : MeetingEndedState(), ViewModelEvent.Action
    }
}
