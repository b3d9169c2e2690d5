/*
 * Suspends the calling coroutine for a fixed two seconds, then returns.
 */
package app.mainui

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun networkStateDelay(connected: Boolean) = delay(2.seconds)
