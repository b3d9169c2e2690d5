/*
 * Converts the nested Urls object to and from JSON with two required string keys, signedUrl and
 * unsignedUrl, both read and written through one shared String adapter. fromJson rejects a JSON
 * null for either key as soon as it is read, and rejects a missing key once the object ends;
 * unknown keys are skipped. toJson writes both keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.chat

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIChatResourceResponse_UrlsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIChatResourceResponse.Urls>() {
  private val options: JsonReader.Options = JsonReader.Options.of("signedUrl", "unsignedUrl")

  /**
   * The adapter is typed non-null, yet fromJson can still return null for a JSON null, which is
   * why each read below checks for it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "signedUrl")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("APIChatResourceResponse.Urls").append(')') }

  override fun fromJson(reader: JsonReader): APIChatResourceResponse.Urls {
    var signedUrl: String? = null
    var unsignedUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          signedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signedUrl",
              "signedUrl", reader)
        }
        1 -> {
          unsignedUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unsignedUrl",
              "unsignedUrl", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are checked after endObject, in order, so an object lacking signedUrl throws
    // before unsignedUrl is checked.
    return APIChatResourceResponse.Urls(
        signedUrl = signedUrl ?: throw Util.missingProperty("signedUrl", "signedUrl", reader),
        unsignedUrl = unsignedUrl ?: throw Util.missingProperty("unsignedUrl", "unsignedUrl",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIChatResourceResponse.Urls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signedUrl")
    stringAdapter.toJson(writer, value_.signedUrl)
    writer.name("unsignedUrl")
    stringAdapter.toJson(writer, value_.unsignedUrl)
    writer.endObject()
  }
}
