/*
 * Tracks a shipment as the list of statuses it has held.
 */
package co.talvivia.v2.quitgenius.model.medication

data class Shipment(val history: List<Status>) {
    enum class Status {
        Created, Approved, Rejected
    }
}
