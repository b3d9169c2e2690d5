/*
 * Passes each Throwable it receives to Logger.exception.
 */
package app.obnovo.callbacks

import logging.Logger

class ExceptionLoggerReference : Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) = Logger.exception(p0)
}
