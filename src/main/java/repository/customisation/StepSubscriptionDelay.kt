package repository.customisation

import kotlinx.coroutines.delay

// Waits before letting the step subscription retry.
internal class StepSubscriptionDelay: suspend (Throwable) -> Boolean {
    /**
     * Always retries after 30 seconds, whatever the cause, so retries never stop on their own.
     */
    override suspend operator fun invoke(cause: Throwable): Boolean {
        delay(30000L)
        return true
    }
}
