/*
 * Converts APIProgramOverview to and from JSON by handing each of its two fields to a Moshi
 * adapter for that field's type. fromJson walks the object's keys, matches each against a fixed
 * options list by index, and builds the result once the object is closed. toJson writes both keys
 * in a fixed order, so output can be read back by this same adapter.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APIProgramOverviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIProgramOverview>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is summaryCustomContent, 1 is
     * appointmentInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summaryCustomContent",
        "appointmentInfo")

    private val nullableListOfContentAdapter: JsonAdapter<List<APIProgramOverview.Content>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            APIProgramOverview.Content::class.java), emptySet(), "content")

    private val nullableAppointmentInfoAdapter: JsonAdapter<APIProgramOverview.AppointmentInfo?> =
        moshi.adapter(APIProgramOverview.AppointmentInfo::class.java, emptySet(), "appointmentInfo")

    override fun fromJson(reader: JsonReader): APIProgramOverview {
        // Both start null, so a key absent from the JSON leaves that property null rather than
        // failing.
        var content: List<APIProgramOverview.Content>? = null
        var appointmentInfo: APIProgramOverview.AppointmentInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableListOfContentAdapter.fromJson(reader)
                1 -> appointmentInfo = nullableAppointmentInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIProgramOverview(
            content = content,
            appointmentInfo = appointmentInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIProgramOverview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The content property goes out under its JSON key summaryCustomContent, not under its
        // property name, matching what fromJson expects.
        writer.name("summaryCustomContent")
        nullableListOfContentAdapter.toJson(writer, value_.content)
        writer.name("appointmentInfo")
        nullableAppointmentInfoAdapter.toJson(writer, value_.appointmentInfo)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(APIProgramOverview)"
}
