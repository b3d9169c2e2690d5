/*
 * Reads and writes APIBelneNexConfig as a JSON object with Moshi's streaming reader and writer.
 * The constructor builds one name table and three delegate adapters from the given Moshi. The
 * lists of Question and AcuityLevelCondition are handled by whatever adapters that Moshi supplies
 * for those types. fromJson fills local variables as keys arrive and builds the object only after
 * the closing brace, while toJson writes all four keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class APIBelneNexConfigJsonAdapter(moshi: Moshi) : JsonAdapter<APIBelneNexConfig>() {
    /**
     * The order of these names matters, because selectName returns an index into this list, and
     * the when branches in fromJson match that index as 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version", "startingQuestionId", "questions", "acuityLevelConditions"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "version"
    )
    private val nullableListOfQuestionAdapter: JsonAdapter<List<APIBelneNexConfig.Question>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, APIBelneNexConfig.Question::class.java), setOf(), "questions"
    )
    private val nullableListOfAcuityLevelConditionAdapter: JsonAdapter<List<APIBelneNexConfig.AcuityLevelCondition>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, APIBelneNexConfig.AcuityLevelCondition::class.java), setOf(), "acuityLevelConditions"
    )

    override fun fromJson(reader: JsonReader): APIBelneNexConfig {
        var version: String? = null
        var startingQuestionId: String? = null
        var questions: List<APIBelneNexConfig.Question>? = null
        var acuityLevelConditions: List<APIBelneNexConfig.AcuityLevelCondition>? = null

        reader.beginObject()
        // A key that appears twice overwrites its earlier value, and a key that never appears
        // leaves its variable null, so any field of the result may be null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = nullableStringAdapter.fromJson(reader)
                1 -> startingQuestionId = nullableStringAdapter.fromJson(reader)
                2 -> questions = nullableListOfQuestionAdapter.fromJson(reader)
                3 -> acuityLevelConditions = nullableListOfAcuityLevelConditionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBelneNexConfig(
            version = version,
            startingQuestionId = startingQuestionId,
            questions = questions,
            acuityLevelConditions = acuityLevelConditions
        )
    }

    /**
     * Only a null value itself throws here; null fields are handed to their delegate adapters
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value: APIBelneNexConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.name("startingQuestionId")
        nullableStringAdapter.toJson(writer, value.startingQuestionId)
        writer.name("questions")
        nullableListOfQuestionAdapter.toJson(writer, value.questions)
        writer.name("acuityLevelConditions")
        nullableListOfAcuityLevelConditionAdapter.toJson(writer, value.acuityLevelConditions)
        writer.endObject()
    }

    /**
     * The capacity of 50 is only the starting size of the builder, and the text names the adapted
     * type.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("APIBelneNexConfig").append(")")
    }
}
