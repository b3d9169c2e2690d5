/*
 * Reads and writes the substance response as a JSON object with two optional string fields.
 * fromJson walks the object's names, matches each against a fixed option list and keeps the last
 * value seen for each field. toJson always writes both names, even when a value is null. Both
 * directions share one nullable string adapter obtained from Moshi at construction.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APISubstanceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISubstanceResponse>() {
    /**
     * Option indices follow this order: category is 0 and subCategory is 1, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "subCategory")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): APISubstanceResponse {
        // Absent fields stay null, so an empty object {} yields both properties null.
        var category: String? = null
        var subCategory: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = nullableStringAdapter.fromJson(reader)
                1 -> subCategory = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APISubstanceResponse(
            category = category,
            subCategory = subCategory
        )
    }

    override fun toJson(writer: JsonWriter, value: APISubstanceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("subCategory")
        nullableStringAdapter.toJson(writer, value.subCategory)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APISubstanceResponse)"
}
