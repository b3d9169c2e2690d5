/*
 * Passes any Throwable it receives to Logger.exception and does nothing else.
 */
package onboarding.input

import logging.Logger

internal object ExceptionForwarderE : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.exception(error)
    }
}
