/*
 * Maps a Header JSON object with image, title and caption keys to the model and back; all three
 * are nullable strings read and written through one shared String adapter. Reading ignores key
 * order and skips unknown keys, and writing emits image, title and caption in that order.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Header

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

internal class APIPersonalizationQuizConfig_HeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Header>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "caption")

    /**
     * Although requested under the name image, this adapter is reused for title and caption too,
     * since all three share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Header)"

    override fun fromJson(reader: JsonReader): Header {
        var image: String? = null
        var title: String? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: image 0, title 1, caption 2.
            when (reader.selectName(this.options)) {
                0 -> image = this.nullableStringAdapter.fromJson(reader)
                1 -> title = this.nullableStringAdapter.fromJson(reader)
                2 -> caption = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Header(
            image = image,
            title = title,
            caption = caption,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Header?,
    ) {
        // The check comes before beginObject, so a rejected call writes nothing, not even the
        // opening brace.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        this.nullableStringAdapter.toJson(writer, value_.image)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}
