/*
 * Wraps an Int appointment record count in its own type.
 */
package co.talvivia.v2.quitgenius.model.appointment

@JvmInline
value class AppointmentRecordsCount(val value: Int)
