/*
 * Converts a NextQuestionMapping, which holds a list of conditions and a default, between JSON and
 * the model. The conditions array is read through a List<Condition> adapter from the supplied
 * Moshi, which decodes each element as a Condition, and default goes through the Default adapter,
 * so this adapter sits above both in the nesting. Absent keys stay null and unknown ones are
 * skipped.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Condition
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Default
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.NextQuestionMapping

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

internal class APIPersonalizationQuizConfig_NextQuestionMappingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NextQuestionMapping>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conditions", "default")

    /**
     * newParameterizedType builds the List<Condition> type, so Moshi returns a collection adapter
     * whose elements are decoded as Condition objects.
     */
    private val nullableListOfConditionAdapter: JsonAdapter<List<Condition>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Condition::class.java,
            ),
            emptySet(),
            "conditions",
        )

    private val nullableDefaultAdapter: JsonAdapter<Default?> =
        moshi.adapter(Default::class.java, emptySet(), "default")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.NextQuestionMapping)"

    override fun fromJson(reader: JsonReader): NextQuestionMapping {
        var conditions: List<Condition>? = null
        var default: Default? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An empty JSON array gives an empty list, which stays distinct from the null left
                // when conditions is missing.
                0 -> conditions = this.nullableListOfConditionAdapter.fromJson(reader)
                1 -> default = this.nullableDefaultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NextQuestionMapping(
            conditions = conditions,
            default = default,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NextQuestionMapping?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written conditions first, then default, matching the options order.
        writer.name("conditions")
        this.nullableListOfConditionAdapter.toJson(writer, value_.conditions)
        writer.name("default")
        this.nullableDefaultAdapter.toJson(writer, value_.default)
        writer.endObject()
    }
}
