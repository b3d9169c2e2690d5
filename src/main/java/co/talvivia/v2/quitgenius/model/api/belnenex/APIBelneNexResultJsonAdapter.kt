/*
 * Converts APIBelneNexResult to and from a JSON object whose version and answers keys are both
 * required, and rejects input where either one is absent or null. The constructor asks the Moshi
 * instance once for a String adapter and a List-of-Answer adapter. fromJson then streams the
 * object and sends each key to a branch by its index in options. It builds the result only after
 * both presence flags are set. Each element of answers is read by whatever adapter the Moshi
 * instance holds for APIBelneNexResult.Answer.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class APIBelneNexResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBelneNexResult>() {
    /**
     * Indices 0 and 1 here must match the branches in fromJson; reordering the names without the
     * branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "answers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "version")

    private val listOfAnswerAdapter: JsonAdapter<List<APIBelneNexResult.Answer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, APIBelneNexResult.Answer::class.java), emptySet(), "answers")

    override fun fromJson(reader: JsonReader): APIBelneNexResult {
        var version: String? = null
        var hasVersion = false
        var answers: List<APIBelneNexResult.Answer>? = null
        var hasAnswers = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"version":"a","version":"b"} yields
            // version b.
            when (reader.selectName(options)) {
                0 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    hasVersion = true
                }
                1 -> {
                    answers = listOfAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers", "answers", reader)
                    hasAnswers = true
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // then its value must both be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked after endObject, version first, so an empty object {} reports
        // version as missing even though answers is absent too.
        if (hasVersion == false) {
            throw Util.missingProperty("version", "version", reader)
        }
        if (hasAnswers == false) {
            throw Util.missingProperty("answers", "answers", reader)
        }
        return APIBelneNexResult(version = version!!, answers = answers!!)
    }

    override fun toJson(writer: JsonWriter, value: APIBelneNexResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("answers")
        listOfAnswerAdapter.toJson(writer, value.answers)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("APIBelneNexResult").append(')')
    }
}
