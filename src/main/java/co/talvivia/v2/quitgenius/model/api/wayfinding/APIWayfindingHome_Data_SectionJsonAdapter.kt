/*
 * Reads and writes one homepage section, which has an optional title, sectionType and elements
 * list. fromJson matches keys with selectName against options and gathers the values into locals,
 * then builds the Section after endObject. Missing or null keys simply stay null, and a repeated
 * key keeps its last value. toJson writes all three keys in the same order as options.
 */
package co.talvivia.v2.quitgenius.model.api.wayfinding

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class APIWayfindingHome_Data_SectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIWayfindingHome.Data.Section>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "sectionType", "elements")

    /**
     * This one adapter serves both title and sectionType, even though it was requested under the
     * name title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Each array item goes through the adapter Moshi resolves for Element, so an error inside any
     * element fails the whole section.
     */
    private val nullableListOfElementAdapter: JsonAdapter<List<APIWayfindingHome.Data.Section.Element>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, APIWayfindingHome.Data.Section.Element::class.java),
            emptySet(),
            "elements",
        )

    override fun toJson(writer: JsonWriter, value_: APIWayfindingHome.Data.Section?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("sectionType")
        nullableStringAdapter.toJson(writer, value_.sectionType)
        writer.name("elements")
        nullableListOfElementAdapter.toJson(writer, value_.elements)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): APIWayfindingHome.Data.Section {
        var title: String? = null
        var sectionType: String? = null
        var elements: List<APIWayfindingHome.Data.Section.Element>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0, 1 and 2 follow the order of options; any other key returns -1 and is
            // skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    sectionType = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    elements = nullableListOfElementAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A positional call, so title, sectionType and elements must stay in the constructor's
        // parameter order.
        return APIWayfindingHome.Data.Section(title, sectionType, elements)
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIWayfindingHome.Data.Section)"
}
