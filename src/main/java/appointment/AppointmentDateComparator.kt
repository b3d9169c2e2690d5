/*
 * Orders appointments by ascending date, so sorted lists put the earliest first.
 */
package appointment

import co.talvivia.v2.quitgenius.model.appointment.Appointment

object AppointmentDateComparator : Comparator<Appointment> {
    override fun compare(o1: Appointment, o2: Appointment): Int {
        return compareValues(o1.date, o2.date)
    }
}
