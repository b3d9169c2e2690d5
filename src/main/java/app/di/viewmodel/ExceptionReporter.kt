/*
 * Function object that forwards every Throwable it receives to Logger.exception.
 */
package app.di.viewmodel

import logging.Logger

class ExceptionReporter : Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {
        Logger.exception(throwable)
    }
}
