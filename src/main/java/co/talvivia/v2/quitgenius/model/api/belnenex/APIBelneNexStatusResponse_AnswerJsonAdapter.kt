/*
 * Decodes and encodes APIBelneNexStatusResponse.Answer with questionId, optionId and order all
 * optional. Unlike the strict answer adapter, nothing tracks whether a key was present. A missing
 * key and an explicit null therefore both leave the field null, and the two cases cannot be told
 * apart afterwards. One nullable String adapter is shared by both string keys.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIBelneNexStatusResponse_AnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBelneNexStatusResponse.Answer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questionId", "optionId", "order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "questionId")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null; the primitive
     * int adapter used by the strict answer adapter would fail on null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    /**
     * For {"questionId":"q1","order":null} the result is Answer("q1", null, null), the same as for
     * {"questionId":"q1"}.
     */
    override fun fromJson(reader: JsonReader): APIBelneNexStatusResponse.Answer {
        var questionId: String? = null
        var optionId: String? = null
        var order: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> questionId = nullableStringAdapter.fromJson(reader)
                1 -> optionId = nullableStringAdapter.fromJson(reader)
                2 -> order = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBelneNexStatusResponse.Answer(
                questionId = questionId,
                optionId = optionId,
                order = order
        )
    }

    /**
     * Fields are written in the order questionId, optionId, order, whatever the key order of the
     * input.
     */
    override fun toJson(writer: JsonWriter, value: APIBelneNexStatusResponse.Answer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionId")
        nullableStringAdapter.toJson(writer, value.questionId)
        writer.name("optionId")
        nullableStringAdapter.toJson(writer, value.optionId)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("APIBelneNexStatusResponse.Answer").append(')')
    }
}
