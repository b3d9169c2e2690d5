/*
 * Converts APIPrescriptionResponse to and from JSON, passing the boolean, date and nested
 * prescription values to adapters fetched from Moshi once at construction. While reading, a
 * bitmask records which of the four keys appeared. When all four appeared, the primary constructor
 * is called directly. When any is absent, a defaults constructor is found by reflection so that
 * Kotlin's default values fill the gaps, and that constructor is cached in constructorRef after
 * the first lookup.
 */
package co.talvivia.v2.quitgenius.model.api.medication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.util.Date

import com.squareup.moshi.internal.Util

/**
 * Generated adapter for APIPrescriptionResponse
 */
class APIPrescriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIPrescriptionResponse>() {

    @Suppress("DEPRECATION")
    private val options = JsonReader.Options.of("success", "hasPrescription", "prescriptionThroughDate", "prescription")
    /**
     * One adapter serves both isSuccess and hasPrescription.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "prescriptionThroughDate")
    private val nullableAPIPrescriptionAdapter: JsonAdapter<APIPrescriptionResponse.APIPrescription?> = moshi.adapter(
        APIPrescriptionResponse.APIPrescription::class.java, 
        emptySet(), 
        "prescription"
    )

    override fun toString(): String = "GeneratedJsonAdapter(APIPrescriptionResponse)"

    override fun fromJson(reader: JsonReader): APIPrescriptionResponse {
        var isSuccess: Boolean? = null
        var hasPrescription: Boolean? = null
        var prescriptionThroughDate: Date? = null
        var prescription: APIPrescriptionResponse.APIPrescription? = null
        
        // Every bit starts set, and each key read clears its own bit: success is bit 0,
        // hasPrescription bit 1, prescriptionThroughDate bit 2 and prescription bit 3.
        var mask = 0xFFFFFFFF.toInt()
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // stays null instead of being replaced by the false default.
                    mask = mask and 0xFFFFFFFE.toInt() // == 1.inv()
                }
                1 -> {
                    hasPrescription = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt() // == 2.inv()
                }
                2 -> {
                    prescriptionThroughDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt() // == 4.inv()
                }
                3 -> {
                    prescription = nullableAPIPrescriptionAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt() // == 8.inv()
                }
            }
        }
        reader.endObject()
        
        // The mask equals 0xFFFFFFF0 only when all four low bits have been cleared. For example,
        // JSON holding only success and prescription gives 0xFFFFFFFF and 1.inv() and 8.inv() =
        // 0xFFFFFFF6, which leaves bits 1 and 2 set, so the else branch runs.
        return if (mask == 0xFFFFFFF0.toInt()) {
            // All 4 properties were present
            APIPrescriptionResponse(
                isSuccess = isSuccess,
                hasPrescription = hasPrescription,
                prescriptionThroughDate = prescriptionThroughDate,
                prescription = prescription
            )
        } else {
            // Some properties are absent, use constructor with default parameters
            val localConstructor = this.constructorRef ?: APIPrescriptionResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Date::class.java,
                APIPrescriptionResponse.APIPrescription::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            
            // Kotlin's defaults constructor treats each set mask bit as "use the default". In the
            // example, hasPrescription becomes false and prescriptionThroughDate becomes null,
            // while the other two keep their parsed values. The trailing null fills the marker
            // parameter.
            val result = localConstructor.newInstance(
                isSuccess,
                hasPrescription,
                prescriptionThroughDate,
                prescription,
                mask,
                null
            )
            result
        }
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Two threads may
     * still both perform the lookup, each storing an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APIPrescriptionResponse>? = null

    override fun toJson(writer: JsonWriter, value_: APIPrescriptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are passed to the writer, including null values. Whether those nulls
        // appear in the output depends on the writer's serializeNulls setting.
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("hasPrescription")
        nullableBooleanAdapter.toJson(writer, value_.hasPrescription)
        writer.name("prescriptionThroughDate")
        nullableDateAdapter.toJson(writer, value_.prescriptionThroughDate)
        writer.name("prescription")
        nullableAPIPrescriptionAdapter.toJson(writer, value_.prescription)
        writer.endObject()
    }
}
