/*
 * Declares a listener contract with two separate checks on a RotaryScrollEvent.
 */
package app.rotary

import v2.h_2

interface RotaryScrollListener : h_2 {
    fun matchesPrimary(event: RotaryScrollEvent): Boolean

    fun matchesSecondary(event: RotaryScrollEvent): Boolean
}
