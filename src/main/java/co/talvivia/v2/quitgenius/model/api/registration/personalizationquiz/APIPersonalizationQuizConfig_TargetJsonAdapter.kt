/*
 * Reads and writes the JSON object for a quiz config target, whose three string properties type,
 * action and id are all optional. fromJson collects each known name into a local, skips unknown
 * names, and builds the Target once the object ends. toJson always emits all three names in a
 * fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIPersonalizationQuizConfig_TargetJsonAdapter(moshi: Moshi) : JsonAdapter<APIPersonalizationQuizConfig.Target>() {
  /**
   * The indexes returned by selectName follow this order, so the when branches below must be kept
   * in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "action", "id")

  /**
   * One nullable adapter serves all three properties, and either a JSON null or an absent name
   * leaves the field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): APIPersonalizationQuizConfig.Target {
    var type: String? = null
    var action: String? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> action = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return APIPersonalizationQuizConfig.Target(type = type, action = action, id = id)
  }

  override fun toJson(
    writer: JsonWriter,
    value_: APIPersonalizationQuizConfig.Target?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Target)"
}
