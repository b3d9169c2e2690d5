/*
 * Converts APIChatResourceResponse to and from JSON, passing the nested data object to the Moshi
 * adapter for Urls. Because data has no default and cannot be null, there is no mask or reflective
 * constructor, and fromJson fails when the key is missing or null.
 */
package co.talvivia.v2.quitgenius.model.api.chat

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIChatResourceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIChatResourceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val urlsAdapter: JsonAdapter<APIChatResourceResponse.Urls> =
      moshi.adapter(APIChatResourceResponse.Urls::class.java, emptySet(), "data")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIChatResourceResponse").append(')') }

  override fun fromJson(reader: JsonReader): APIChatResourceResponse {
    var data_: APIChatResourceResponse.Urls? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data throws here through Util.unexpectedNull, before the
          // missing-property check is reached.
          data_ = urlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data key throws a JsonDataException that names the reader's path.
    return APIChatResourceResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIChatResourceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    urlsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
