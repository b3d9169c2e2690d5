/*
 * Converts APIPersonalizationQuizStatusResponse to and from JSON by reading each known name into a
 * local and passing the nested configuration and result objects to adapters fetched from the same
 * Moshi instance. Because every property is nullable, a missing or null name never raises an
 * error, and unknown names are skipped so extra fields are tolerated. toJson emits all four names
 * in a fixed order and rejects a null root value.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIPersonalizationQuizStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIPersonalizationQuizStatusResponse>() {
  /**
   * selectName returns the position in this list, so branch 0 is status and branch 3 is result,
   * and adding a name means adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "configurationId", "configuration", "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * Boxed Integer, so a JSON null for configurationId becomes null rather than failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "configurationId")

  private val nullableAPIPersonalizationQuizConfigAdapter: JsonAdapter<APIPersonalizationQuizConfig?> = moshi.adapter(
      APIPersonalizationQuizConfig::class.java, emptySet(), "configuration")

  private val nullableAPIPersonalizationQuizResultAdapter: JsonAdapter<APIPersonalizationQuizResult?> = moshi.adapter(
      APIPersonalizationQuizResult::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): APIPersonalizationQuizStatusResponse {
    var status: String? = null
    var configurationId: Int? = null
    var configuration: APIPersonalizationQuizConfig? = null
    var result: APIPersonalizationQuizResult? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> configurationId = nullableIntAdapter.fromJson(reader)
        // The nested adapters consume the whole sub-object, leaving the reader at the next name of
        // this object.
        2 -> configuration = nullableAPIPersonalizationQuizConfigAdapter.fromJson(reader)
        3 -> result = nullableAPIPersonalizationQuizResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIPersonalizationQuizStatusResponse(
      status = status,
      configurationId = configurationId,
      configuration = configuration,
      result = result,
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIPersonalizationQuizStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("configurationId")
    nullableIntAdapter.toJson(writer, value_.configurationId)
    writer.name("configuration")
    nullableAPIPersonalizationQuizConfigAdapter.toJson(writer, value_.configuration)
    writer.name("result")
    nullableAPIPersonalizationQuizResultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizStatusResponse)"
}
