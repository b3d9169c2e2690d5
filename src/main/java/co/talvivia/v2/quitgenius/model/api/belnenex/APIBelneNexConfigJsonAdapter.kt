package co.talvivia.v2.quitgenius.model.api.belnenex

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types

internal class APIBelneNexConfigJsonAdapter(moshi: Moshi) : JsonAdapter<APIBelneNexConfig>() {
    /**
     * The order of these names must match the indexes 0 to 3 in fromJson; reordering them would
     * send values into the wrong fields.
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
        // Each field starts as null and stays null when its key is absent, so no key is required
        // and nothing is reported when one is missing.
        var version: String? = null
        var startingQuestionId: String? = null
        var questions: List<APIBelneNexConfig.Question>? = null
        var acuityLevelConditions: List<APIBelneNexConfig.AcuityLevelCondition>? = null

        reader.c()
        while (reader.p()) {
            // A key that appears twice overwrites the earlier value, so the last one wins.
            when (reader.n0(options)) {
                0 -> version = nullableStringAdapter.fromJson(reader)
                1 -> startingQuestionId = nullableStringAdapter.fromJson(reader)
                2 -> questions = nullableListOfQuestionAdapter.fromJson(reader)
                3 -> acuityLevelConditions = nullableListOfAcuityLevelConditionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.q0()
                    reader.s0()
                }
            }
        }
        reader.o()
        return APIBelneNexConfig(
            version = version,
            startingQuestionId = startingQuestionId,
            questions = questions,
            acuityLevelConditions = acuityLevelConditions
        )
    }

    /**
     * A null config is rejected outright instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: APIBelneNexConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, so absent fields do not disappear from
        // the output.
        writer.c()
        writer.z("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.z("startingQuestionId")
        nullableStringAdapter.toJson(writer, value.startingQuestionId)
        writer.z("questions")
        nullableListOfQuestionAdapter.toJson(writer, value.questions)
        writer.z("acuityLevelConditions")
        nullableListOfAcuityLevelConditionAdapter.toJson(writer, value.acuityLevelConditions)
        writer.p()
    }

    /**
     * 50 is only the starting capacity of the builder and does not limit the length of the text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("APIBelneNexConfig").append(")")
    }
}
