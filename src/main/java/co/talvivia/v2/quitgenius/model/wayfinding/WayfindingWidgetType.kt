/*
 * Parses a widget-type string into one of four widget kinds; "checkInCommitment" gives Commitment,
 * and unmatched or null input gives null.
 */
package co.talvivia.v2.quitgenius.model.wayfinding

enum class WayfindingWidgetType {
    CheckIn,
    Intention,
    Commitment,
    Notification;

    companion object {
        fun from(type: String?): WayfindingWidgetType? = when (type) {
            "checkIn" -> CheckIn
            "intention" -> Intention
            "checkInCommitment" -> Commitment
            "notification" -> Notification
            else -> null
        }
    }
}
