/*
 * Converts a target between JSON and its model, reading and writing three optional strings (type,
 * action and id) through one shared String adapter. Unknown keys are skipped and absent ones stay
 * null.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIBelneNexConfig_TargetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIBelneNexConfig.Target>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "action",
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(APIBelneNexConfig.Target)"

    override fun fromJson(reader: JsonReader): APIBelneNexConfig.Target {
        var type: String? = null
        var action: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key keeps its last value: {"id":"a","id":"b"} gives id "b".
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> action = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // 알 수 없는 이름 → 건너뜀
                    reader.skipName()
                    // The value is discarded whatever its shape, so unknown nested objects do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBelneNexConfig.Target(
            type = type,
            action = action,
            id = id,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APIBelneNexConfig.Target?,
    ) {
        // A null target throws; wrap the adapter with nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every key is written in the order type, action, id, even when its value is null; the
        // writer's serializeNulls setting decides whether nulls show.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
