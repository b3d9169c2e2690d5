/*
 * Function that passes each Throwable it is called with to Logger.exception.
 */
package app.di.viewmodel

import logging.Logger

class ExceptionReporterRef : Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {
        Logger.exception(throwable)
    }
}
