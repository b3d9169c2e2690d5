/*
 * Emits Enabled(false), waits 30 seconds, then emits Enabled(true).
 */
package co.talvivia.v2.quitgenius.view.login

import kotlinx.coroutines.delay

private const val RESEND_DISABLED_MILLIS = 30_000L

/**
 * A code has just been sent: resending stays disabled for a while, then is enabled again.
 */
suspend fun DisableResendCoroutine(viewModel: AuthenticationViewModel) {
    viewModel.emitEvent(AuthenticationViewModel.State.Enabled(false))
    // If the calling coroutine is cancelled during this delay, Enabled(true) is never emitted.
    delay(RESEND_DISABLED_MILLIS)
    viewModel.emitEvent(AuthenticationViewModel.State.Enabled(true))
}
