/*
 * Converts APIPrescriptionResponse.APIPrescription to and from a flat JSON object with six keys.
 * Reading maps each recognised key to a local variable through its options index, skips unknown
 * keys, and passes all six values to the primary constructor. Because every field is nullable and
 * has no default, an absent key and an explicit null both end up as null, so no presence tracking
 * is needed.
 */
package co.talvivia.v2.quitgenius.model.api.medication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

/**
 * Generated adapter for APIPrescriptionResponse.APIPrescription
 */
class APIPrescriptionResponse_APIPrescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<APIPrescriptionResponse.APIPrescription>() {

    /**
     * Positions 0 to 5 must stay aligned with the when branches in fromJson.
     */
    @Suppress("DEPRECATION")
    private val options = JsonReader.Options.of(
        "prescriptionName", 
        "prescriberName", 
        "daysSupply", 
        "howItsUsed", 
        "pharmacyName", 
        "prescriptionCreationDate"
    )
    /**
     * One string adapter is shared by prescriptionName, prescriberName, howItsUsed and
     * pharmacyName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "prescriptionName")
    /**
     * The boxed Integer type lets a JSON null for daysSupply read as null rather than failing as a
     * primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "daysSupply")
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "prescriptionCreationDate")

    override fun toString(): String = "GeneratedJsonAdapter(APIPrescriptionResponse.APIPrescription)"

    override fun fromJson(reader: JsonReader): APIPrescriptionResponse.APIPrescription {
        var prescriptionName: String? = null
        var prescriberName: String? = null
        var daysSupply: Int? = null
        var howItsUsed: String? = null
        var pharmacyName: String? = null
        var prescriptionCreationDate: Date? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value are discarded, so extra fields sent by
                    // the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key repeated in the JSON overwrites the earlier value, so the last occurrence
                // wins.
                0 -> prescriptionName = nullableStringAdapter.fromJson(reader)
                1 -> prescriberName = nullableStringAdapter.fromJson(reader)
                2 -> daysSupply = nullableIntAdapter.fromJson(reader)
                3 -> howItsUsed = nullableStringAdapter.fromJson(reader)
                4 -> pharmacyName = nullableStringAdapter.fromJson(reader)
                5 -> prescriptionCreationDate = nullableDateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        
        // Each field is null unless its key appeared with a non-null value.
        return APIPrescriptionResponse.APIPrescription(
            prescriptionName = prescriptionName,
            prescriberName = prescriberName,
            daysSupply = daysSupply,
            howItsUsed = howItsUsed,
            pharmacyName = pharmacyName,
            prescriptionCreationDate = prescriptionCreationDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIPrescriptionResponse.APIPrescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table. Null fields are handed to the
        // delegate adapters rather than skipped here, so the writer's null settings decide what is
        // emitted.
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
