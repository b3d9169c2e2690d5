/*
 * Converts the nicotine gum and patch flags to and from a JSON object with two nullable boolean
 * fields. fromJson matches each name against the option list, reads values through one shared
 * boxed Boolean adapter and skips unrecognized entries. toJson always writes both names, emitting
 * null for unset flags.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIUserNRTStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserNRTStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasNicotineGum",
            "hasNicotinePatches")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, which is needed because these
     * values can be JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNicotineGum")

    override fun fromJson(reader: JsonReader): APIUserNRTStatus {
        var hasNicotineGum: Boolean? = null
        var hasNicotinePatches: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is hasNicotineGum and 1 is hasNicotinePatches, following the order in
            // options.
            when (reader.selectName(options)) {
                0 -> hasNicotineGum = nullableBooleanAdapter.fromJson(reader)
                1 -> hasNicotinePatches = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIUserNRTStatus(
            hasNicotineGum = hasNicotineGum,
            hasNicotinePatches = hasNicotinePatches
        )
    }

    override fun toJson(writer: JsonWriter, value: APIUserNRTStatus?) {
        // A null top-level value is rejected; callers needing one must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNicotineGum")
        nullableBooleanAdapter.toJson(writer, value.hasNicotineGum)
        writer.name("hasNicotinePatches")
        nullableBooleanAdapter.toJson(writer, value.hasNicotinePatches)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIUserNRTStatus)"
}
