/*
 * Converts a next-question mapping between JSON and its model: a list of conditions and an
 * optional default. Both parts are nested objects handled by adapters obtained from the Moshi
 * instance, so reading one mapping descends into every condition and into the default. toJson
 * writes conditions first, then default.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APIBelneNexConfig_NextQuestionMappingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIBelneNexConfig.NextQuestionMapping>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "conditions",
            "default",
        )

    /**
     * The parameterized List type lets Moshi build the list adapter around the Condition element
     * adapter; an empty JSON array gives an empty list, not null.
     */
    private val nullableListOfConditionAdapter: JsonAdapter<List<APIBelneNexConfig.Condition>?> =
        moshi.adapter<List<APIBelneNexConfig.Condition>?>(
            Types.newParameterizedType(
                List::class.java,
                APIBelneNexConfig.Condition::class.java,
            ),
            emptySet(),
            "conditions",
        )

    private val nullableDefaultAdapter: JsonAdapter<APIBelneNexConfig.Default?> =
        moshi.adapter<APIBelneNexConfig.Default?>(
            APIBelneNexConfig.Default::class.java,
            emptySet(),
            "default",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APIBelneNexConfig.NextQuestionMapping)"

    override fun fromJson(reader: JsonReader): APIBelneNexConfig.NextQuestionMapping {
        var conditions: List<APIBelneNexConfig.Condition>? = null
        var default: APIBelneNexConfig.Default? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier list rather than adding to it.
                0 -> conditions = nullableListOfConditionAdapter.fromJson(reader)
                1 -> default = nullableDefaultAdapter.fromJson(reader)
                -1 -> {
                    // 알 수 없는 이름 → 건너뜀
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a conditions key the list is null, which is distinct from an empty list:
        // {"default":{}} gives null conditions and a default read from an empty object.
        return APIBelneNexConfig.NextQuestionMapping(
            conditions = conditions,
            default = default,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APIBelneNexConfig.NextQuestionMapping?,
    ) {
        // A null mapping throws; wrap the adapter with nullSafe() when the value may be null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("conditions")
        nullableListOfConditionAdapter.toJson(writer, value.conditions)
        writer.name("default")
        nullableDefaultAdapter.toJson(writer, value.default)
        writer.endObject()
    }
}
