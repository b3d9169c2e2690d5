/*
 * Converts an answer option between JSON and its model: a string id and title plus an integer
 * value and sortOrder, all optional. fromJson fills whichever keys appear and skips the rest, and
 * toJson writes the four keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIBelneNexConfig_OptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIBelneNexConfig.Option>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "value",
            "sortOrder",
        )

    /**
     * One String adapter serves both id and title, and the Int adapter below serves both value and
     * sortOrder.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(APIBelneNexConfig.Option)"

    override fun fromJson(reader: JsonReader): APIBelneNexConfig.Option {
        var id: String? = null
        var title: String? = null
        var value: Int? = null
        var sortOrder: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                // A JSON number that is not a whole int, such as 1.5, makes the Int adapter fail
                // rather than yield null.
                2 -> value = nullableIntAdapter.fromJson(reader)
                3 -> sortOrder = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // 알 수 없는 이름 → 건너뜀
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"id":"a","value":2} yields id "a" and value 2, with title and sortOrder null.
        return APIBelneNexConfig.Option(
            id = id,
            title = title,
            value = value,
            sortOrder = sortOrder,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: APIBelneNexConfig.Option?,
    ) {
        // A null option throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written as id, title, value, sortOrder whatever the input order was.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }
}
