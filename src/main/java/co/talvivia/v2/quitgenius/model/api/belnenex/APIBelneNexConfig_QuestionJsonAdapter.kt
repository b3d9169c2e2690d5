/*
 * Converts a question between JSON and its model: four optional strings, a list of options and an
 * optional next-question mapping. fromJson hands the option list and the mapping to adapters
 * resolved from the Moshi instance, so one read descends into every option and the whole mapping.
 * toJson writes the six keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APIBelneNexConfig_QuestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIBelneNexConfig.Question>() {
    /**
     * Name positions are the branch numbers in fromJson; reordering them changes which variable
     * each key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "question",
            "type",
            "category",
            "options",
            "nextQuestionMapping",
        )

    /**
     * Shared by id, question, type and category.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableListOfOptionAdapter: JsonAdapter<List<APIBelneNexConfig.Option>?> =
        moshi.adapter<List<APIBelneNexConfig.Option>?>(
            Types.newParameterizedType(
                List::class.java,
                APIBelneNexConfig.Option::class.java,
            ),
            emptySet(),
            "options",
        )

    /**
     * The adapter's type argument is inferred from the declared property type.
     */
    private val nullableNextQuestionMappingAdapter:
        JsonAdapter<APIBelneNexConfig.NextQuestionMapping?> =
        moshi.adapter(
            APIBelneNexConfig.NextQuestionMapping::class.java,
            emptySet(),
            "nextQuestionMapping",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APIBelneNexConfig.Question)"

    override fun fromJson(reader: JsonReader): APIBelneNexConfig.Question {
        var id: String? = null
        var question: String? = null
        var type: String? = null
        var category: String? = null
        // Named questionOptions because a local called options would shadow the options name table
        // and break the selectName call below.
        var questionOptions: List<APIBelneNexConfig.Option>? = null
        var nextQuestionMapping: APIBelneNexConfig.NextQuestionMapping? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> question = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> category = nullableStringAdapter.fromJson(reader)
                4 -> questionOptions = nullableListOfOptionAdapter.fromJson(reader)
                // The nested mapping is read in full here, so any failure inside it aborts the
                // whole question.
                5 -> nextQuestionMapping = nullableNextQuestionMappingAdapter.fromJson(reader)
                -1 -> {
                    // 알 수 없는 이름 → 건너뜀
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The list read from the options key becomes the model's options field:
        // {"id":"q1","options":[]} yields id q1, an empty list and null for the rest.
        return APIBelneNexConfig.Question(
            id = id,
            question = question,
            type = type,
            category = category,
            options = questionOptions,
            nextQuestionMapping = nextQuestionMapping,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APIBelneNexConfig.Question?,
    ) {
        // Writing a null question throws; wrap the adapter with nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value.question)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value.options)
        writer.name("nextQuestionMapping")
        nullableNextQuestionMappingAdapter.toJson(writer, value.nextQuestionMapping)
        writer.endObject()
    }
}
