/*
 * Acts as a throwable callback that passes each error to the logger's exception method.
 */
package app.exercise.card

import logging.Logger

class TriggerErrorHandler(receiver: Any) : (Throwable) -> Unit {
    /**
     * A failed add is only logged; the list stays as it was.
     */
    override fun invoke(p1: Throwable) {
        Logger.exception(p1)
    }
}
