/*
 * Converts a default entry, which holds only an optional target object, between JSON and its
 * model, and leaves the target's own fields to the Moshi-supplied Target adapter.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIBelneNexConfig_DefaultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIBelneNexConfig.Default>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "target",
        )

    private val nullableTargetAdapter: JsonAdapter<APIBelneNexConfig.Target?> =
        moshi.adapter<APIBelneNexConfig.Target?>(
            APIBelneNexConfig.Target::class.java,
            emptySet(),
            "target",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APIBelneNexConfig.Default)"

    override fun fromJson(reader: JsonReader): APIBelneNexConfig.Default {
        var target: APIBelneNexConfig.Target? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any other key is skipped, so {"target":null,"note":"x"} yields a Default whose
                // target is null.
                0 -> target = nullableTargetAdapter.fromJson(reader)
                -1 -> {
                    // 알 수 없는 이름 → 건너뜀
                    reader.skipName()
                    // skipValue discards a value of any shape, including nested objects and
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBelneNexConfig.Default(
            target = target,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APIBelneNexConfig.Default?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // The key is always written; a null target is emitted or dropped according to the writer's
        // serializeNulls setting.
        writer.name("target")
        nullableTargetAdapter.toJson(writer, value.target)
        writer.endObject()
    }
}
