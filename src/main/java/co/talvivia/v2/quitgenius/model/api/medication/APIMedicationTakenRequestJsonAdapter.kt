/*
 * Converts APIMedicationTakenRequest to and from a JSON object whose two keys, medicationTakenTime
 * and type, are both required. Reading walks the object's keys once, matches each against the
 * options table and builds the request only after the object closes. Writing emits both keys in a
 * fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.medication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

import com.squareup.moshi.internal.Util

/**
 * Generated adapter for APIMedicationTakenRequest
 */
class APIMedicationTakenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<APIMedicationTakenRequest>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is medicationTakenTime and
     * 1 is type.
     */
    private val options = JsonReader.Options.of("medicationTakenTime", "type")
    /**
     * Both delegate adapters are looked up once, when this adapter is built, so the Moshi instance
     * must already be able to handle Date at that point.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "medicationTakenTime")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): APIMedicationTakenRequest {
        var medicationTakenTime: Date? = null
        var type: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once via unexpectedNull, while a repeated key
                // simply overwrites the earlier value.
                0 -> medicationTakenTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medicationTakenTime", "medicationTakenTime", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so any nested
                    // object under such a key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An absent key leaves its local null, and that throws here via missingProperty, so a
        // half-filled request is never built.
        val result = APIMedicationTakenRequest(
            medicationTakenTime = medicationTakenTime ?: throw Util.missingProperty("medicationTakenTime", "medicationTakenTime", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
        
        return result
    }

    override fun toJson(writer: JsonWriter, value_: APIMedicationTakenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        writer.name("medicationTakenTime")
        dateAdapter.toJson(writer, value_.medicationTakenTime)
        
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIMedicationTakenRequest)"
    }
}
