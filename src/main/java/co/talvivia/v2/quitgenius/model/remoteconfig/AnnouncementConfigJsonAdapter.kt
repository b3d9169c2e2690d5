/*
 * Converts AnnouncementConfig to and from a JSON object with Moshi. fromJson reads names in any
 * order and keeps each value in a nullable local until the object closes, then builds the config,
 * rejecting nulls only for non-nullable properties. toJson writes every property under its name in
 * declaration order. The four typed adapters, built once in the constructor, serve both
 * directions.
 */
package co.talvivia.v2.quitgenius.model.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnnouncementConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnnouncementConfig>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 7
   * must keep this order; any unlisted name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isActive", "imageName",
      "title", "body", "primaryButtonText", "secondaryButtonText", "secondaryButtonLink")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  /**
   * One adapter serves imageName, title and secondaryButtonLink, so a JSON null there is kept as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageName")

  /**
   * Serves body and both button texts; the branches that call it turn a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  /**
   * Each required field has two checks: a JSON null throws at once with the reader's path, and a
   * name that never appears leaves its local null, so the constructor call throws missingProperty.
   * A repeated name overwrites the earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): AnnouncementConfig {
    var id: Int? = null
    var isActive: Boolean? = null
    var imageName: String? = null
    var title: String? = null
    var body: String? = null
    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null
    var secondaryButtonLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          isActive = booleanAdapter.fromJson(reader)
          if (isActive == null) {
            throw Util.unexpectedNull("isActive", "isActive", reader)
          }
        }

        // No null check here: an explicit null and an absent imageName both end up as null.
        2 -> {
          imageName = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          title = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          body = stringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }

        5 -> {
          primaryButtonText = stringAdapter.fromJson(reader)
          if (primaryButtonText == null) {
            throw Util.unexpectedNull("primaryButtonText", "primaryButtonText", reader)
          }
        }

        6 -> {
          secondaryButtonText = stringAdapter.fromJson(reader)
          if (secondaryButtonText == null) {
            throw Util.unexpectedNull("secondaryButtonText", "secondaryButtonText", reader)
          }
        }

        7 -> {
          secondaryButtonLink = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value in the stream; skipValue consumes it, nested objects
          // or arrays included, so the next hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"isActive":true,"body":"x","primaryButtonText":"ok"} passes the first
    // checks but throws on secondaryButtonText, because that name was never read.
    return AnnouncementConfig(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        imageName = imageName,
        title = title,
        body = body ?: throw Util.missingProperty("body", "body", reader),
        primaryButtonText = primaryButtonText ?: throw Util.missingProperty("primaryButtonText",
            "primaryButtonText", reader),
        secondaryButtonText = secondaryButtonText ?: throw
            Util.missingProperty("secondaryButtonText", "secondaryButtonText", reader),
        secondaryButtonLink = secondaryButtonLink
    )
  }

  /**
   * A null value throws instead of being written as JSON null, so callers that need nulls must
   * wrap this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: AnnouncementConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("imageName")
    nullableStringAdapter.toJson(writer, value_.imageName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("primaryButtonText")
    stringAdapter.toJson(writer, value_.primaryButtonText)
    writer.name("secondaryButtonText")
    stringAdapter.toJson(writer, value_.secondaryButtonText)
    writer.name("secondaryButtonLink")
    nullableStringAdapter.toJson(writer, value_.secondaryButtonLink)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("AnnouncementConfig").append(')') }
}
