package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.AdditionalSettings
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Header
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.NextQuestionMapping
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Option
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Question

import Ki.L_2

import rh.A_2
import rh.H_2
import rh.U_2
import rh.b0_2
import rh.v_2
import rh.z

/**
 * Adapter for Question, the largest object, which nests lists of Option, a Header, a
 * NextQuestionMapping and AdditionalSettings. Each nested type is resolved from the moshi instance
 * at construction.
 */
internal class APIPersonalizationQuizConfig_QuestionJsonAdapter(
    moshi: U_2,
) : v_2<Question>() {
    /**
     * There are eleven names, and their indexes 0 to 10 drive the when branches. This field named
     * options is separate from the "options" JSON key, which has index 3.
     */
    private val options: z =
        z.a(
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
     * One nullable string adapter is shared by id, question, type, category, copyId and caption.
     */
    private val nullableStringAdapter: v_2<String?> =
        moshi.c(String::class.java, L_2.X, "id")

    private val nullableListOfOptionAdapter: v_2<List<Option>?> =
        moshi.c(
            b0_2.d(
                List::class.java,
                Option::class.java,
            ),
            L_2.X,
            "options",
        )

    /**
     * The boxed Boolean lets a missing "virtual" key stay null rather than false.
     */
    private val nullableBooleanAdapter: v_2<Boolean?> =
        moshi.c(Boolean::class.javaObjectType, L_2.X, "virtual")

    private val nullableHeaderAdapter: v_2<Header?> =
        moshi.c(Header::class.java, L_2.X, "header")

    private val nullableNextQuestionMappingAdapter: v_2<NextQuestionMapping?> =
        moshi.c(NextQuestionMapping::class.java, L_2.X, "nextQuestionMapping")

    /**
     * The AdditionalSettings adapter is requested here and not defined in this group, so it must
     * be resolvable by the moshi instance or construction fails.
     */
    private val nullableAdditionalSettingsAdapter: v_2<AdditionalSettings?> =
        moshi.c(AdditionalSettings::class.java, L_2.X, "additionalSettings")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Question)"

    override fun fromJson(reader: A_2): Question {
        var id: String? = null
        var question: String? = null
        var type: String? = null
        // This local shadows the class field named options inside fromJson. That is why the select
        // call uses this.options.
        var options: List<Option>? = null
        var virtual: Boolean? = null
        var category: String? = null
        var copyId: String? = null
        var caption: String? = null
        var header: Header? = null
        var nextQuestionMapping: NextQuestionMapping? = null
        var additionalSettings: AdditionalSettings? = null
        reader.d()
        while (reader.A()) {
            // Only this.options, the name table, is passed here. The local list named options is
            // not.
            when (reader.l0(this.options)) {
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
                // Nested objects are parsed by recursion into their own adapters, so a malformed
                // nested value fails the whole Question.
                10 -> additionalSettings = this.nullableAdditionalSettingsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.u0()
                    reader.v0()
                }
            }
        }
        reader.y()
        // No field is required, so an empty JSON object yields a Question with every field null.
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
        writer: H_2,
        value_: Question?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are always written, and nested nulls are written as JSON null.
        writer.d()
        writer.J("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.J("question")
        this.nullableStringAdapter.toJson(writer, value_.question)
        writer.J("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.J("options")
        this.nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.J("virtual")
        this.nullableBooleanAdapter.toJson(writer, value_.virtual)
        writer.J("category")
        this.nullableStringAdapter.toJson(writer, value_.category)
        writer.J("copyId")
        this.nullableStringAdapter.toJson(writer, value_.copyId)
        writer.J("caption")
        this.nullableStringAdapter.toJson(writer, value_.caption)
        writer.J("header")
        this.nullableHeaderAdapter.toJson(writer, value_.header)
        writer.J("nextQuestionMapping")
        this.nullableNextQuestionMappingAdapter.toJson(writer, value_.nextQuestionMapping)
        writer.J("additionalSettings")
        this.nullableAdditionalSettingsAdapter.toJson(writer, value_.additionalSettings)
        writer.z()
    }
}
