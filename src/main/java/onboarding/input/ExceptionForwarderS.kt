package onboarding.input

import f.Logger

internal object ExceptionForwarderS : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.exception(error)
    }
}
