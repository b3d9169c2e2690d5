package co.talvivia.v2.quitgenius

import aq.i_2
import no.c_2
import nq.o_2

object AppEvents {
    /**
     * All events go through this single shared subject, so every subscriber sees every emitted
     * event.
     */
    private val subject: c_2<AppEvent> = c_2.y()

    /**
     * The subject is wrapped before being returned.
     */
    fun getEvents(): i_2<AppEvent> = o_2(subject)

    fun emit(event: AppEvent) {
        subject.e(event)
    }

    sealed class AppEvent {
        class ValueEvent(val value: Int?) : AppEvent()
        object ResetEvent : AppEvent()
    }
}
