/*
 * Reads and writes a Default, a JSON object whose only known key is target, and delegates that
 * value to the Target adapter from the supplied Moshi. Any other key is skipped, and a missing
 * target leaves the field null.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Default
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Target

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

internal class APIPersonalizationQuizConfig_DefaultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Default>() {
    /**
     * With a single entry, selectName yields 0 for target and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("target")

    private val nullableTargetAdapter: JsonAdapter<Target?> =
        moshi.adapter(Target::class.java, emptySet(), "target")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Default)"

    override fun fromJson(reader: JsonReader): Default {
        var target: Target? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> target = this.nullableTargetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no keys, {}, still produces a Default, just with a null target.
        return Default(target = target)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Default?,
    ) {
        // A null Default is rejected before any output is written, so the writer is left
        // untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target")
        this.nullableTargetAdapter.toJson(writer, value_.target)
        writer.endObject()
    }
}
