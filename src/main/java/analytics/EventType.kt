/*
 * Kinds of interaction passed to Logger's event, action and type records.
 */
package analytics

enum class EventType {
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    CUSTOM,
}
