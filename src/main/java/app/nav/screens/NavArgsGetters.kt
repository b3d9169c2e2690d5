/*
 * Turns a view model's saved state into a Bundle and lets the destination matching the requested
 * args class parse it. Only the three listed classes are supported, and any other throws.
 */
package app.nav.screens

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import acuitysummary.AcuitySummaryArgs
import appointment2.AppointmentBookingNavArgs
import appointment2.AppointmentExplanationNavArgs

/**
 * The navigation arguments of type [argsClass] read from a view model's [argsContainer], which holds
 * the arguments of the destination it was created for.
 */
@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // Copied into a Bundle, since each destination's argsFrom reads from one.
    val bundle = argsContainer.toBundle()
    // Matched by exact class equality, so a subclass of an args class falls to the error branch.
    return when (argsClass) {
        AcuitySummaryArgs::class.java -> AcuitySummaryDestination.argsFrom(bundle) as T
        AppointmentBookingNavArgs::class.java -> AppointmentBookingDestination.argsFrom(bundle) as T
        AppointmentExplanationNavArgs::class.java -> AppointmentExplanationDestination.argsFrom(bundle) as T
        else -> throw RuntimeException("Class $argsClass is not a navigation arguments class!")
    }
}

/**
 * Pairs every key with its value, and bundleOf throws IllegalArgumentException for a value type a
 * Bundle cannot hold.
 */
internal fun SavedStateHandle.toBundle(): Bundle =
    bundleOf(*keys().map { it to get<Any?>(it) }.toTypedArray())
