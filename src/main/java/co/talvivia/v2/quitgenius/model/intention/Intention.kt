/*
 * Holds an intention and formats the date it completes, dateCreated moved by duration days, as
 * text.
 */
package co.talvivia.v2.quitgenius.model.intention

import app.ui.DateFormatter


import java.util.Date

data class Intention(val id: Int, val duration: Int, val intentionName: String, val dateCreated: Date) {

    fun asFormattedString(): String {

        val completeDate = DateFormatter.addDays(dateCreated, duration)

        val day = DateFormatter.formatDay(completeDate)

        // Builds the text as "month day, year" from the MMMM month name, formatDay's output and
        // the yyyy year.
        return DateFormatter.format(completeDate, "MMMM") + " " + day + ", " +
                DateFormatter.format(completeDate, "yyyy")
    }
}
