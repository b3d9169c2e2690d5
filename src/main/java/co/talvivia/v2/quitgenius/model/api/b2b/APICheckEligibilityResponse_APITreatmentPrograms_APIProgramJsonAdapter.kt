/*
 * Reads and writes the single-field APIProgram object that holds a nullable eligible flag.
 * fromJson notes in a one-bit mask whether the "eligible" key appeared. If it did, fromJson calls
 * the one-argument constructor; otherwise a cached reflective constructor supplies the default.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APITreatmentPrograms.APIProgram

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class APICheckEligibilityResponse_APITreatmentPrograms_APIProgramJsonAdapter(moshi: Moshi) :
    JsonAdapter<APICheckEligibilityResponse.APITreatmentPrograms.APIProgram>() {

    private val options: JsonReader.Options = JsonReader.Options.of("eligible")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "eligible"
    )

    @Volatile
    private var constructorRef: Constructor<APIProgram>? = null

    override fun fromJson(reader: JsonReader): APIProgram {
        var eligible: Boolean? = null

        // Reading the property clears its bit; a set bit tells the synthetic constructor to use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key is skipped, so {"eligible":true,"extra":1} reads as eligible = true.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eligible = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
            }
        }
        reader.endObject()

        // ~0x1 means the key was read, even with a null value; for {} the mask stays -1 and the
        // default path runs.
        if (mask == 0x0000001.inv()) {
            return APIProgram(eligible)
        }

        // Calls the three-argument constructor (flag, mask, null marker), whose handle is stored
        // on first use.
        return constructorRef?.newInstance(
            eligible,
            mask,
            null
        ) ?: APIProgram::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { ctor ->
            constructorRef = ctor
        }.newInstance(
            eligible,
            mask,
            null
        )
    }

    /**
     * A null value is rejected with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: APIProgram?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eligible")
        nullableBooleanAdapter.toJson(writer, value.eligible)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(APICheckEligibilityResponse.APITreatmentPrograms.APIProgram)"
}
