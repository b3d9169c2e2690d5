/*
 * Reads and writes MedicationEntry objects, whose entryTime and type are both required and
 * non-null. fromJson fails with an unexpected-null error as soon as either key carries a JSON
 * null. It fails with a missing-property error after the object ends if either key never appeared.
 * There are no defaults, so no mask or reflective constructor is needed. How entryTime is parsed
 * and written depends on the Date adapter that the Moshi instance supplies.
 */
package co.talvivia.v2.quitgenius.model.api.medication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class APIMedicationEntriesResponse_MedicationEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIMedicationEntriesResponse.MedicationEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entryTime", "type")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "entryTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    override fun fromJson(reader: JsonReader): APIMedicationEntriesResponse.MedicationEntry {
        var entryTime: Date? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, the later value replaces the earlier one, but a null in
                    // any occurrence throws at once.
                    entryTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryTime",
                        "entryTime", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so unknown keys are skipped before a missing
        // field is reported.
        return APIMedicationEntriesResponse.MedicationEntry(
            entryTime = entryTime ?: throw Util.missingProperty("entryTime", "entryTime",
                reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIMedicationEntriesResponse.MedicationEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entryTime")
        dateAdapter.toJson(writer, value_.entryTime)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIMedicationEntriesResponse.MedicationEntry)"
}
