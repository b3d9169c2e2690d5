/*
 * Converts check-in JSON objects to APISmokingCheckIn and back, using one cached sub-adapter per
 * property. Reading matches keys against a fixed option list and records in a bit mask which
 * optional properties were present. It then picks between the plain constructor and a reflective
 * one that lets absent optional properties take their defaults. Writing always emits the three
 * keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APISmokingCheckInJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APISmokingCheckIn>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson: 0 is smokeFree, 1 is
     * coLevel, 2 is verificationImageUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("smokeFree", "coLevel", "verificationImageUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "smokeFree",
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "coLevel",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "verificationImageUrl",
        )

    /**
     * Reflective constructor looked up on first need and reused afterwards; volatile so other
     * threads see it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<APISmokingCheckIn>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APISmokingCheckIn)"

    override fun fromJson(reader: JsonReader): APISmokingCheckIn {
        var smokeFree: Boolean? = null
        var coLevel: Float? = null
        var verificationImageUrl: String? = null
        // All bits start set. Clearing bit 1 (value 2) records that coLevel was read, and clearing
        // bit 2 (value 4) records that verificationImageUrl was read, even when the JSON value was
        // null. Bits still set are what the mask-taking constructor treats as parameters to
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the option list are skipped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for smokeFree fails here with unexpectedNull; an absent
                // key fails later with missingProperty.
                0 -> smokeFree =
                    booleanAdapter.fromJson(reader)
                        ?: throw (
                            Util.unexpectedNull(
                                "smokeFree",
                                "smokeFree",
                                reader,
                            )
                        )
                1 -> {
                    coLevel = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    verificationImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so the primary constructor can be used directly.
        if (mask == 0xFFFFFFF9.toInt()) {
            return APISmokingCheckIn(
                smokeFree =
                    smokeFree
                        ?: throw (
                            Util.missingProperty(
                                "smokeFree",
                                "smokeFree",
                                reader,
                            )
                        ),
                coLevel = coLevel,
                verificationImageUrl = verificationImageUrl,
            )
        } else {
            // Reached when at least one optional key was absent. Example: if only coLevel is
            // present, the mask is -1 with bit 1 cleared, which is 0xFFFFFFFD, so bit 2 is still
            // set and verificationImageUrl is left to its default; the trailing null fills the
            // marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APISmokingCheckIn> =
                constructorRef
                    ?: APISmokingCheckIn::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Float::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            return localConstructor.newInstance(
                smokeFree ?: throw (
                    Util.missingProperty(
                        "smokeFree",
                        "smokeFree",
                        reader,
                    )
                ),
                coLevel,
                verificationImageUrl,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: APISmokingCheckIn?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smokeFree")
        booleanAdapter.toJson(writer, value.smokeFree)
        writer.name("coLevel")
        nullableFloatAdapter.toJson(writer, value.coLevel)
        writer.name("verificationImageUrl")
        nullableStringAdapter.toJson(writer, value.verificationImageUrl)
        writer.endObject()
    }
}
