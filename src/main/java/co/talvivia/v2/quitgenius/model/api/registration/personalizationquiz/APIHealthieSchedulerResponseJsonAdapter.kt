/*
 * Converts APIHealthieSchedulerResponse to and from a JSON object with one schedulerUrl key. The
 * string value is handed to a nullable String adapter obtained from the supplied Moshi instance.
 * Reading accepts extra keys and missing keys. Writing always emits the key.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIHealthieSchedulerResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<APIHealthieSchedulerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("schedulerUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "schedulerUrl")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"APIHealthieSchedulerResponse"})"

  override fun fromJson(reader: JsonReader): APIHealthieSchedulerResponse {
    var schedulerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for other keys, which are skipped with
      // their values. A missing key leaves schedulerUrl null, and a repeated key keeps the last
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> schedulerUrl = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return APIHealthieSchedulerResponse(
        schedulerUrl = schedulerUrl
    )
  }

  /**
   * A null response object is rejected, while a null schedulerUrl inside one is written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: APIHealthieSchedulerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schedulerUrl")
    nullableStringAdapter.toJson(writer, value_.schedulerUrl)
    writer.endObject()
  }
}
