/*
 * Converts APIAcuityBasedSchedulersResponse to and from a JSON object with Moshi. Reading matches
 * each key to a name-table index and passes every value to one shared nullable-string adapter. The
 * object is built only after the whole JSON object is consumed. Writing emits the five keys in a
 * fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.belnenex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIAcuityBasedSchedulersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIAcuityBasedSchedulersResponse>() {
  /**
   * Positions here must match the when branches in fromJson, from 0 for fallback through 4 for
   * high.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fallback", "none", "low",
      "moderate", "high")

  /**
   * One adapter serves all five fields because each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fallback")

  override fun fromJson(reader: JsonReader): APIAcuityBasedSchedulersResponse {
    // Missing keys leave these null, so an empty object {} yields all five properties null.
    var fallback: String? = null
    var none: String? = null
    var low: String? = null
    var moderate: String? = null
    var high: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        0 -> fallback = nullableStringAdapter.fromJson(reader)
        1 -> none = nullableStringAdapter.fromJson(reader)
        2 -> low = nullableStringAdapter.fromJson(reader)
        3 -> moderate = nullableStringAdapter.fromJson(reader)
        4 -> high = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIAcuityBasedSchedulersResponse(
        fallback = fallback,
        none = none,
        low = low,
        moderate = moderate,
        high = high
    )
  }

  override fun toJson(writer: JsonWriter, value: APIAcuityBasedSchedulersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even for null values; whether a name and null pair appears depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("fallback")
    nullableStringAdapter.toJson(writer, value.fallback)
    writer.name("none")
    nullableStringAdapter.toJson(writer, value.none)
    writer.name("low")
    nullableStringAdapter.toJson(writer, value.low)
    writer.name("moderate")
    nullableStringAdapter.toJson(writer, value.moderate)
    writer.name("high")
    nullableStringAdapter.toJson(writer, value.high)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("APIAcuityBasedSchedulersResponse").append(')') }
}
