/*
 * Error callback that hands each throwable it receives to Logger.exception.
 */
package app.di.meeting

import logging.Logger

class ExceptionReporter(val receiver: Any?) : Function1<Throwable, Unit> {

    override fun invoke(exception: Throwable) {
        Logger.exception(exception)
    }
}
