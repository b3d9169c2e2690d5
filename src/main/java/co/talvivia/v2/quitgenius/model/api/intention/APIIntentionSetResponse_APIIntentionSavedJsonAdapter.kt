/*
 * Reads and writes one saved intention as a JSON object with the keys id, durationInDays,
 * intention and created. Each value is delegated to an adapter obtained from the Moshi instance at
 * construction.
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

class APIIntentionSetResponse_APIIntentionSavedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIIntentionSetResponse.APIIntentionSaved>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "durationInDays", "intention",
      "created")

  /**
   * One boxed Int adapter serves both id and durationInDays, and the boxed type lets a JSON null
   * come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "intention")

  /**
   * The Date adapter comes from the Moshi instance passed in, so that instance decides the format
   * of created in both directions.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "created")

  override fun toString(): String = "GeneratedJsonAdapter(APIIntentionSetResponse.APIIntentionSaved)"

  override fun fromJson(reader: JsonReader): APIIntentionSetResponse.APIIntentionSaved {
    // Every field starts null, so a key absent from the JSON leaves that field null in the result.
    var id: Int? = null
    var durationInDays: Int? = null
    var intention: String? = null
    var created: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> durationInDays = nullableIntAdapter.fromJson(reader)
        2 -> intention = nullableStringAdapter.fromJson(reader)
        3 -> created = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is consumed whole, nested content included, so the next hasNext
          // check reads the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIIntentionSetResponse.APIIntentionSaved(
        id = id,
        durationInDays = durationInDays,
        intention = intention,
        created = created
    )
  }

  override fun toJson(writer: JsonWriter, value: APIIntentionSetResponse.APIIntentionSaved?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is named in a fixed order regardless of its value, which leaves null handling to
    // the writer and the nested adapters.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("durationInDays")
    nullableIntAdapter.toJson(writer, value.durationInDays)
    writer.name("intention")
    nullableStringAdapter.toJson(writer, value.intention)
    writer.name("created")
    nullableDateAdapter.toJson(writer, value.created)
    writer.endObject()
  }
}
