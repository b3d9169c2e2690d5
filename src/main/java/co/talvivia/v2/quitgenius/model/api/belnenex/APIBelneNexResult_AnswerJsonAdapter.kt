/*
 * Reads and writes APIBelneNexResult.Answer as a JSON object whose questionId, optionId and order
 * must all be present and non-null. One String adapter serves both string keys, and an Int adapter
 * serves order. fromJson stores each value together with a presence flag and skips unknown keys.
 * After the object is closed, it throws if any flag is still false. toJson writes the three keys
 * in a fixed order, so a round trip keeps the values but drops any unknown keys.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class APIBelneNexResult_AnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBelneNexResult.Answer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questionId", "optionId", "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionId")

    /**
     * Int::class.java is the primitive int type, so this adapter is looked up for a non-nullable
     * number, unlike the boxed type the lenient answer adapter uses.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    /**
     * For {"questionId":"q1","optionId":"o2","order":3,"extra":true} the extra key falls to -1 and
     * is skipped, giving Answer("q1", "o2", 3).
     */
    override fun fromJson(reader: JsonReader): APIBelneNexResult.Answer {
        var questionId: String? = null
        var hasQuestionId = false
        var optionId: String? = null
        var hasOptionId = false
        var order: Int? = null
        var hasOrder = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value; an explicit null throws immediately inside
            // the loop rather than at the presence checks below.
            when (reader.selectName(options)) {
                0 -> {
                    questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "questionId", reader)
                    hasQuestionId = true
                }
                1 -> {
                    optionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId", "optionId", reader)
                    hasOptionId = true
                }
                2 -> {
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                    hasOrder = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so a body that contains only order reports questionId
        // as the missing property.
        if (hasQuestionId == false) {
            throw Util.missingProperty("questionId", "questionId", reader)
        }
        if (hasOptionId == false) {
            throw Util.missingProperty("optionId", "optionId", reader)
        }
        if (hasOrder == false) {
            throw Util.missingProperty("order", "order", reader)
        }
        // These non-null assertions cannot fail, because each flag is set only together with a
        // non-null value.
        return APIBelneNexResult.Answer(
                questionId = questionId!!,
                optionId = optionId!!,
                order = order!!
        )
    }

    /**
     * A null Answer is rejected; a caller that must write null has to wrap this adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: APIBelneNexResult.Answer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionId")
        stringAdapter.toJson(writer, value.questionId)
        writer.name("optionId")
        stringAdapter.toJson(writer, value.optionId)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("APIBelneNexResult.Answer").append(')')
    }
}
