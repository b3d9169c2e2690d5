/*
 * Reads and writes a SelectedOption, which pairs a questionId string with an optionIds array of
 * strings and is the element type of a Condition's selectedOptions list. Both values are nullable
 * and decoded by adapters taken from the supplied Moshi. Absent keys stay null and unknown keys
 * are skipped.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.SelectedOption

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

internal class APIPersonalizationQuizConfig_SelectedOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectedOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questionId", "optionIds")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "questionId")

    /**
     * The List<String> type gives an adapter for a JSON array of strings such as ["a","b"],
     * returned as a list in array order.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "optionIds",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.SelectedOption)"

    override fun fromJson(reader: JsonReader): SelectedOption {
        var questionId: String? = null
        var optionIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> questionId = this.nullableStringAdapter.fromJson(reader)
                // An empty array [] gives an empty list, while a missing optionIds key leaves the
                // value null.
                1 -> optionIds = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectedOption(
            questionId = questionId,
            optionIds = optionIds,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SelectedOption?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionId")
        this.nullableStringAdapter.toJson(writer, value_.questionId)
        // optionIds is written after questionId, the same order as the options list.
        writer.name("optionIds")
        this.nullableListOfStringAdapter.toJson(writer, value_.optionIds)
        writer.endObject()
    }
}
