/*
 * Converts APIUserJourney to and from JSON objects keyed success and journey. fromJson reads the
 * required boolean and the optional nested journey, skips other names, and records in mask0
 * whether journey appeared. If it did, the primary constructor runs; if not, the cached reflective
 * defaults constructor supplies a default APIJourney. A missing or null success makes parsing fail
 * on either path.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIUserJourneyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIUserJourney>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "journey")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

    private val nullableAPIJourneyAdapter: JsonAdapter<APIUserJourney.APIJourney?> =
        moshi.adapter(APIUserJourney.APIJourney::class.java, emptySet(), "journey")

    /**
     * Holds the defaults constructor, which is looked up on first use and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<APIUserJourney>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIUserJourney)"

    override fun fromJson(reader: JsonReader): APIUserJourney {
        var journey: APIUserJourney.APIJourney?
        reader.beginObject()
        var isSuccess: Boolean? = null
        var mask0 = -1
        journey = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for success throws at once instead of being stored, because
                    // isSuccess is not nullable.
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSuccess",
                        "success",
                        reader
                    )
                }

                1 -> {
                    journey = nullableAPIJourneyAdapter.fromJson(reader)
                    // Clearing 0x2 marks journey as present, so an explicit null stays null
                    // instead of becoming the default APIJourney.
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with only 0x2 cleared. Bit 0x1 for isSuccess is never cleared because it has no
        // default. An object without journey leaves mask0 at -1 and takes the else branch.
        if (mask0 == -3) {
            val isSuccessNonnull = isSuccess ?: throw Util.missingProperty(
                "isSuccess",
                "success",
                reader
            )
            return APIUserJourney(isSuccessNonnull, journey)
        } else {
            val localConstructor: Constructor<APIUserJourney> =
                this.constructorRef
                    ?: APIUserJourney::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        APIUserJourney.APIJourney::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            // An absent success is reported only here, after the whole object has been read. A
            // mask0 of -1 tells the constructor to use the default journey.
            return localConstructor.newInstance(
                isSuccess ?: throw Util.missingProperty("isSuccess", "success", reader),
                journey,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APIUserJourney?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("journey")
        nullableAPIJourneyAdapter.toJson(writer, value.journey)
        writer.endObject()
    }
}
