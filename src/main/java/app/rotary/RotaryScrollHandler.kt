/*
 * Adapts two optional predicates to RotaryScrollListener; whenever a predicate is null, its
 * matching method returns false.
 */
package app.rotary

import b2.g_2

class RotaryScrollHandler(var primaryFilter: ((RotaryScrollEvent) -> Boolean)?) : g_2.c_2(),
    RotaryScrollListener {
    /**
     * Starts as null, so matchesSecondary returns false until a predicate is assigned.
     */
    var secondaryFilter: ((RotaryScrollEvent) -> Boolean)? = null
    override fun matchesPrimary(event: RotaryScrollEvent): Boolean {
        return primaryFilter?.invoke(event) ?: false
    }

    override fun matchesSecondary(event: RotaryScrollEvent): Boolean {
        return secondaryFilter?.invoke(event) ?: false
    }
}
