/*
 * Holds one shared no-op lambda for callbacks that need no action.
 */
package app.checkin.stats

object EmptyContent {
    val instance: () -> Unit = {}
}
