/*
 * Converts the nested APIPrescription record to and from a JSON object with six keys. Each key
 * found is decoded by the matching string, integer or date adapter, and unknown keys are skipped.
 * No constructor parameter has a default, so no bitmask or reflection is needed. Keys that never
 * appear simply stay null.
 */
package co.talvivia.v2.quitgenius.model.api.medication.alcohol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class APIAlcoholPrescriptionResponse_APIPrescriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIAlcoholPrescriptionResponse.APIPrescription>() {
    /**
     * Order matters here: the index from selectName picks the branch in fromJson, so
     * prescriptionName is 0 and prescriptionCreationDate is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prescriptionName",
            "prescriberName", "daysSupply", "howItsUsed", "pharmacyName",
            "prescriptionCreationDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "prescriptionName")

    /**
     * The boxed Int type lets a JSON null decode to null instead of failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "daysSupply")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "prescriptionCreationDate")

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("APIAlcoholPrescriptionResponse.APIPrescription").append(')')
    }

    override fun fromJson(reader: JsonReader): APIAlcoholPrescriptionResponse.APIPrescription {
        var prescriptionName: String? = null
        var prescriberName: String? = null
        var daysSupply: Int? = null
        var howItsUsed: String? = null
        var pharmacyName: String? = null
        var prescriptionCreationDate: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, because each branch
            // simply reassigns.
            when (reader.selectName(options)) {
                0 -> prescriptionName = nullableStringAdapter.fromJson(reader)
                1 -> prescriberName = nullableStringAdapter.fromJson(reader)
                2 -> daysSupply = nullableIntAdapter.fromJson(reader)
                3 -> howItsUsed = nullableStringAdapter.fromJson(reader)
                4 -> pharmacyName = nullableStringAdapter.fromJson(reader)
                5 -> prescriptionCreationDate = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every missing key reaches the constructor as null. For example, an empty object {} gives
        // a record with all six fields null.
        return APIAlcoholPrescriptionResponse.APIPrescription(
                prescriptionName = prescriptionName,
                prescriberName = prescriberName,
                daysSupply = daysSupply,
                howItsUsed = howItsUsed,
                pharmacyName = pharmacyName,
                prescriptionCreationDate = prescriptionCreationDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIAlcoholPrescriptionResponse.APIPrescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written every time, in the same order as options, whatever their
        // values.
        writer.beginObject()
        writer.name("prescriptionName")
        nullableStringAdapter.toJson(writer, value_.prescriptionName)
        writer.name("prescriberName")
        nullableStringAdapter.toJson(writer, value_.prescriberName)
        writer.name("daysSupply")
        nullableIntAdapter.toJson(writer, value_.daysSupply)
        writer.name("howItsUsed")
        nullableStringAdapter.toJson(writer, value_.howItsUsed)
        writer.name("pharmacyName")
        nullableStringAdapter.toJson(writer, value_.pharmacyName)
        writer.name("prescriptionCreationDate")
        nullableDateAdapter.toJson(writer, value_.prescriptionCreationDate)
        writer.endObject()
    }
}
