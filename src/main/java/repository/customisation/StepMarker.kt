/*
 * With a private constructor and one eager instance, every getInstance call returns the same
 * object.
 */
package repository.customisation

/**
 * Scope in which an AppSync step update is mapped to its customisation; it carries no state, so
 * one instance serves every update.
 */
internal class StepMarker private constructor() {
    companion object {
        private val instance = StepMarker()

        fun getInstance(): StepMarker = instance
    }
}
