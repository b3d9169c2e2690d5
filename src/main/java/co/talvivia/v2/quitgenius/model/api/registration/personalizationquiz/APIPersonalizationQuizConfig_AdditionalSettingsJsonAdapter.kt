/*
 * Converts the quiz config's AdditionalSettings between JSON and objects. fromJson walks the
 * object once, fills five nullable locals from the matching keys and builds the settings from
 * whatever it found. toJson writes all five keys back in the same fixed order. The integer fields
 * share one boxed Int adapter, and the text fields share one String adapter.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class APIPersonalizationQuizConfig_AdditionalSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIPersonalizationQuizConfig.AdditionalSettings>() {
  /**
   * This order sets the indices 0 to 4 that the when branches below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minSelected", "maxSelected", "image", "infoText", "duration")

  /**
   * javaObjectType requests the boxed Integer adapter, which reads a JSON null as null, unlike the
   * primitive adapter used for committedDays.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minSelected")

  /**
   * The name argument only labels this adapter; the same instance also reads and writes infoText.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

  override fun toString(): String =
      "GeneratedJsonAdapter(APIPersonalizationQuizConfig.AdditionalSettings)"

  override fun fromJson(reader: JsonReader): APIPersonalizationQuizConfig.AdditionalSettings {
    var minSelected: Int? = null
    var maxSelected: Int? = null
    var image: String? = null
    var infoText: String? = null
    var duration: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // minSelected and maxSelected are stored as given; nothing here checks that the minimum is
        // below the maximum or that either value is non-negative.
        0 -> minSelected = nullableIntAdapter.fromJson(reader)
        1 -> maxSelected = nullableIntAdapter.fromJson(reader)
        2 -> image = nullableStringAdapter.fromJson(reader)
        3 -> infoText = nullableStringAdapter.fromJson(reader)
        4 -> duration = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absent keys stay null, so {} produces settings with all five properties null.
    return APIPersonalizationQuizConfig.AdditionalSettings(
        minSelected = minSelected,
        maxSelected = maxSelected,
        image = image,
        infoText = infoText,
        duration = duration
    )
  }

  /**
   * Passing null throws; nullable writes need the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: APIPersonalizationQuizConfig.AdditionalSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minSelected")
    nullableIntAdapter.toJson(writer, value_.minSelected)
    writer.name("maxSelected")
    nullableIntAdapter.toJson(writer, value_.maxSelected)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("infoText")
    nullableStringAdapter.toJson(writer, value_.infoText)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
