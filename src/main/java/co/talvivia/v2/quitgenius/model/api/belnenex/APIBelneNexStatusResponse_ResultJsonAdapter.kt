/*
 * Handles the result section of a status response: acuityLevel, score, answers and finishedAt,
 * each of them optional. fromJson hands each value to an adapter fetched from Moshi at
 * construction. Elements of answers go through the lenient status Answer adapter, and finishedAt
 * goes through whatever Date adapter the Moshi instance has. Absent and null keys both end up as
 * null, and unknown keys are skipped. toJson writes the four keys back in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.Date

class APIBelneNexStatusResponse_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBelneNexStatusResponse.Result>() {
    /**
     * The branch indices 0 to 3 in fromJson follow this order of names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("acuityLevel", "score", "answers", "finishedAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "acuityLevel")

    /**
     * The boxed Integer type means a null score is accepted, where a primitive int adapter would
     * throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    private val nullableListOfAnswerAdapter: JsonAdapter<List<APIBelneNexStatusResponse.Answer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            APIBelneNexStatusResponse.Answer::class.java), emptySet(), "answers")

    /**
     * Moshi has no built-in Date adapter, so the instance passed in must provide one. The lookup
     * runs in the constructor, so a missing adapter fails when this adapter is created, not when a
     * date is first read.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "finishedAt")

    override fun fromJson(reader: JsonReader): APIBelneNexStatusResponse.Result {
        var acuityLevel: String? = null
        var score: Int? = null
        var answers: List<APIBelneNexStatusResponse.Answer>? = null
        var finishedAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> acuityLevel = nullableStringAdapter.fromJson(reader)
                1 -> score = nullableIntAdapter.fromJson(reader)
                // A JSON null for answers leaves the list null rather than empty, so null and []
                // stay distinct for callers.
                2 -> answers = nullableListOfAnswerAdapter.fromJson(reader)
                3 -> finishedAt = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBelneNexStatusResponse.Result(
                acuityLevel = acuityLevel,
                score = score,
                answers = answers,
                finishedAt = finishedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: APIBelneNexStatusResponse.Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acuityLevel")
        nullableStringAdapter.toJson(writer, value.acuityLevel)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)
        writer.name("answers")
        nullableListOfAnswerAdapter.toJson(writer, value.answers)
        writer.name("finishedAt")
        nullableDateAdapter.toJson(writer, value.finishedAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("APIBelneNexStatusResponse.Result").append(')')
    }
}
