/*
 * Process-wide event bus: emit pushes events into a PublishRelay, and getEvents exposes it
 * read-only, so subscribers see only events emitted after they subscribe.
 */
package co.talvivia.v2.quitgenius

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

object AppEvents {
    private val subject: PublishRelay<AppEvent> = PublishRelay.create()

    fun getEvents(): Observable<AppEvent> = subject.hide()

    fun emit(event: AppEvent) {
        subject.accept(event)
    }

    sealed class AppEvent {
        class ValueEvent(val value: Int?) : AppEvent()
        object ResetEvent : AppEvent()
    }
}
