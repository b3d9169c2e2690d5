/*
 * Converts a quiz Question between JSON and the model and is the outermost of these adapters: its
 * options array is decoded through the Option adapter, header through the Header adapter, and
 * nextQuestionMapping through the NextQuestionMapping adapter, which reaches Condition, Default,
 * SelectedOption and Target in turn. All delegate adapters come from the supplied Moshi when this
 * adapter is created, so that Moshi must be able to supply each of them, AdditionalSettings
 * included. Reading fills one local per key in any order, skips unknown keys and builds the
 * Question once the object closes. Writing emits all eleven keys in the options order.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.AdditionalSettings
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Header
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.NextQuestionMapping
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Option
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Question

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

internal class APIPersonalizationQuizConfig_QuestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Question>() {
    /**
     * The eleven names are matched by position; for example nextQuestionMapping is at index 9, so
     * the branch numbered 9 in fromJson must assign it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "question",
            "type",
            "options",
            "virtual",
            "category",
            "copyId",
            "caption",
            "header",
            "nextQuestionMapping",
            "additionalSettings",
        )

    /**
     * This one String adapter covers id, question, type, category, copyId and caption, all String?
     * fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The List<Option> type makes Moshi build a list adapter that decodes each array element with
     * the Option adapter.
     */
    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Option::class.java,
            ),
            emptySet(),
            "options",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "virtual")

    private val nullableHeaderAdapter: JsonAdapter<Header?> =
        moshi.adapter(Header::class.java, emptySet(), "header")

    private val nullableNextQuestionMappingAdapter: JsonAdapter<NextQuestionMapping?> =
        moshi.adapter(NextQuestionMapping::class.java, emptySet(), "nextQuestionMapping")

    private val nullableAdditionalSettingsAdapter: JsonAdapter<AdditionalSettings?> =
        moshi.adapter(AdditionalSettings::class.java, emptySet(), "additionalSettings")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Question)"

    override fun fromJson(reader: JsonReader): Question {
        var id: String? = null
        var question: String? = null
        var type: String? = null
        // This local shadows the options property inside fromJson, which is why the loop reaches
        // the key list through this.options.
        var options: List<Option>? = null
        var virtual: Boolean? = null
        var category: String? = null
        var copyId: String? = null
        var caption: String? = null
        var header: Header? = null
        var nextQuestionMapping: NextQuestionMapping? = null
        var additionalSettings: AdditionalSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the precomputed names exactly, so a key with different case, such
            // as Id, is not recognised and falls to -1.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> question = this.nullableStringAdapter.fromJson(reader)
                2 -> type = this.nullableStringAdapter.fromJson(reader)
                3 -> options = this.nullableListOfOptionAdapter.fromJson(reader)
                4 -> virtual = this.nullableBooleanAdapter.fromJson(reader)
                5 -> category = this.nullableStringAdapter.fromJson(reader)
                6 -> copyId = this.nullableStringAdapter.fromJson(reader)
                7 -> caption = this.nullableStringAdapter.fromJson(reader)
                8 -> header = this.nullableHeaderAdapter.fromJson(reader)
                9 -> nextQuestionMapping = this.nullableNextQuestionMappingAdapter.fromJson(reader)
                10 -> additionalSettings = this.nullableAdditionalSettingsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Question(
            id = id,
            question = question,
            type = type,
            options = options,
            virtual = virtual,
            category = category,
            copyId = copyId,
            caption = caption,
            header = header,
            nextQuestionMapping = nextQuestionMapping,
            additionalSettings = additionalSettings,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Question?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nested values are written by their own adapters at the point each name is emitted, so
        // the output mirrors the nesting read in fromJson.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("question")
        this.nullableStringAdapter.toJson(writer, value_.question)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("options")
        this.nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.name("virtual")
        this.nullableBooleanAdapter.toJson(writer, value_.virtual)
        writer.name("category")
        this.nullableStringAdapter.toJson(writer, value_.category)
        writer.name("copyId")
        this.nullableStringAdapter.toJson(writer, value_.copyId)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("header")
        this.nullableHeaderAdapter.toJson(writer, value_.header)
        writer.name("nextQuestionMapping")
        this.nullableNextQuestionMappingAdapter.toJson(writer, value_.nextQuestionMapping)
        writer.name("additionalSettings")
        this.nullableAdditionalSettingsAdapter.toJson(writer, value_.additionalSettings)
        writer.endObject()
    }
}
