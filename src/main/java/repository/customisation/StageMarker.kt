/*
 * The private constructor and one eagerly created instance mean getInstance always returns the
 * same object.
 */
package repository.customisation

/**
 * Scope in which an AppSync stage update is mapped to its customisation; it carries no state, so
 * one instance serves every update.
 */
internal class StageMarker private constructor() {
    companion object {
        private val instance = StageMarker()

        fun getInstance(): StageMarker = instance
    }
}
