/*
 * Converts AppointmentInfo to and from JSON, requiring five string fields to be present and
 * non-null while endDatetimeUtc may be null or missing. fromJson stores each value in a nullable
 * local as its key appears, in any order, and checks the required ones only after the object
 * closes. toJson writes all six keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIProgramOverview_AppointmentInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIProgramOverview.AppointmentInfo>() {
    /**
     * Position in this list is the index selectName returns, so branches 0 to 5 in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("practitioner",
        "date",
        "time",
        "timezone",
        "startDatetimeUtc",
        "endDatetimeUtc")

    /**
     * Used for the five required fields; its result is still checked for null at each read.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "practitioner")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "endDatetimeUtc")

    override fun fromJson(reader: JsonReader): APIProgramOverview.AppointmentInfo {
        // For the five required fields, a local still null after the loop means the key never
        // appeared, since a JSON null throws at read time.
        var practitioner: String? = null
        var date: String? = null
        var time: String? = null
        var timezone: String? = null
        var startDatetimeUtc: String? = null
        var endDatetimeUtc: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value throws at once through unexpectedNull,
                // naming the field, before the rest of the object is read.
                0 -> practitioner = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("practitioner", "practitioner", reader)

                1 -> date = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("date", "date", reader)

                2 -> time = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("time", "time", reader)

                3 -> timezone = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timezone", "timezone", reader)

                4 -> startDatetimeUtc = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startDatetimeUtc", "startDatetimeUtc", reader)

                // No null check here: a JSON null or a missing key both leave endDatetimeUtc null.
                5 -> endDatetimeUtc = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so with both date and time missing the
        // error names date.
        return APIProgramOverview.AppointmentInfo(
            practitioner = practitioner ?: throw Util.missingProperty("practitioner", "practitioner", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            startDatetimeUtc = startDatetimeUtc ?: throw
                    Util.missingProperty("startDatetimeUtc", "startDatetimeUtc", reader),
            endDatetimeUtc = endDatetimeUtc
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIProgramOverview.AppointmentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("practitioner")
        stringAdapter.toJson(writer, value_.practitioner)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("startDatetimeUtc")
        stringAdapter.toJson(writer, value_.startDatetimeUtc)
        writer.name("endDatetimeUtc")
        nullableStringAdapter.toJson(writer, value_.endDatetimeUtc)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(APIProgramOverview.AppointmentInfo)"
}
