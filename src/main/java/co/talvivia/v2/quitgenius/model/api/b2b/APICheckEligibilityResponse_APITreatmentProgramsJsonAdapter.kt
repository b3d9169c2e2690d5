/*
 * Maps a JSON object of seven optional treatment programs to APITreatmentPrograms and back. Every
 * field is an APIProgram, so one shared delegate parses and writes each nested object. Reading
 * tracks which of the seven keys appeared in a bit mask. When all seven are present, the ordinary
 * constructor runs. Otherwise a reflectively found constructor, cached after its first lookup,
 * fills each missing field with its default. Writing emits the seven keys in the same order as the
 * options table.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APITreatmentPrograms
import co.talvivia.v2.quitgenius.model.api.b2b.APICheckEligibilityResponse.APITreatmentPrograms.APIProgram

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class APICheckEligibilityResponse_APITreatmentProgramsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APICheckEligibilityResponse.APITreatmentPrograms>() {
    /**
     * A key's position here is its when branch and its mask bit; for example "opioids" is index 4,
     * so reading it clears bit 0x10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cigarettes",
            "eCigarettes",
            "alcohol",
            "chewingTobacco",
            "opioids",
            "cannabis",
            "stimulants"
        )

    /**
     * All seven keys share this adapter because they share a type; "cigarettes" is just the label
     * given at lookup.
     */
    private val nullableAPIProgramAdapter = moshi.adapter<APIProgram?>(
        APIProgram::class.java,
        emptySet(),
        "cigarettes"
    )

    /**
     * Cached across calls. Concurrent first calls may each look up the constructor, and either
     * result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<APITreatmentPrograms>? = null

    override fun fromJson(reader: JsonReader): APITreatmentPrograms {
        var cigarettes: APIProgram? = null
        var eCigarettes: APIProgram? = null
        var alcohol: APIProgram? = null
        var chewingTobacco: APIProgram? = null
        var opioids: APIProgram? = null
        var cannabis: APIProgram? = null
        var stimulants: APIProgram? = null

        // Each property read clears its bit; set bits tell the synthetic constructor to use defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options returns -1 and is skipped along with its whole value, including
            // nested objects.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Reading clears the bit even when the value is JSON null, so an explicit null
                    // overrides the default, while a missing key keeps it.
                    cigarettes = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
                1 -> {
                    eCigarettes = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000002.inv()
                }
                2 -> {
                    alcohol = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    chewingTobacco = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000008.inv()
                }
                4 -> {
                    opioids = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000010.inv()
                }
                5 -> {
                    cannabis = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000020.inv()
                }
                6 -> {
                    stimulants = nullableAPIProgramAdapter.fromJson(reader)
                    mask = mask and 0x0000040.inv()
                }
            }
        }
        reader.endObject()

        // ~0x7F means all seven keys were read. A body holding only cigarettes and alcohol clears
        // bits 0 and 2, giving mask = ~0x5, so the other five fields take defaults through the
        // reflective path.
        if (mask == 0x000007F.inv()) {
            return APITreatmentPrograms(
                cigarettes,
                eCigarettes,
                alcohol,
                chewingTobacco,
                opioids,
                cannabis,
                stimulants
            )
        }

        // Calls the nine-argument constructor: seven programs, the int mask and a null marker. The
        // parameter types listed below must follow the declared order.
        return constructorRef?.newInstance(
            cigarettes,
            eCigarettes,
            alcohol,
            chewingTobacco,
            opioids,
            cannabis,
            stimulants,
            mask,
            null
        ) ?: APITreatmentPrograms::class.java.getDeclaredConstructor(
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            APIProgram::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { ctor ->
            constructorRef = ctor
        }.newInstance(
            cigarettes,
            eCigarettes,
            alcohol,
            chewingTobacco,
            opioids,
            cannabis,
            stimulants,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null; the nullSafe wrapper is required to output
     * null.
     */
    override fun toJson(writer: JsonWriter, value: APITreatmentPrograms?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, each through the shared program adapter.
        writer.beginObject()
        writer.name("cigarettes")
        nullableAPIProgramAdapter.toJson(writer, value.cigarettes)

        writer.name("eCigarettes")
        nullableAPIProgramAdapter.toJson(writer, value.eCigarettes)

        writer.name("alcohol")
        nullableAPIProgramAdapter.toJson(writer, value.alcohol)

        writer.name("chewingTobacco")
        nullableAPIProgramAdapter.toJson(writer, value.chewingTobacco)

        writer.name("opioids")
        nullableAPIProgramAdapter.toJson(writer, value.opioids)

        writer.name("cannabis")
        nullableAPIProgramAdapter.toJson(writer, value.cannabis)

        writer.name("stimulants")
        nullableAPIProgramAdapter.toJson(writer, value.stimulants)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(APICheckEligibilityResponse.APITreatmentPrograms)"
}
