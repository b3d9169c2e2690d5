/*
 * Error handler for the maxRating subscription in DisplayTriggerDetailFunction, which logs each
 * Throwable through Logger.exception.
 */
package app.exercise.card

import logging.Logger

class ExceptionReporterTwo(receiver: Any) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger.exception(p1)
    }
}
