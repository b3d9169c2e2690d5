/*
 * Reads and writes APIIntentionSetResponse as a JSON object with the keys success and
 * savedIntention. Each value goes to a nested Moshi adapter that is obtained once at construction
 * and reused on every call.
 */
package co.talvivia.v2.quitgenius.model.api.intention

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIIntentionSetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIIntentionSetResponse>() {
  /**
   * The key order here sets the indexes that selectName returns, so 0 is success and 1 is
   * savedIntention in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "savedIntention")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

  private val nullableAPIIntentionSavedAdapter: JsonAdapter<APIIntentionSetResponse.APIIntentionSaved?>
      = moshi.adapter(APIIntentionSetResponse.APIIntentionSaved::class.java, emptySet(),
      "savedIntention")

  override fun toString(): String = "GeneratedJsonAdapter(APIIntentionSetResponse)"

  override fun fromJson(reader: JsonReader): APIIntentionSetResponse {
    // Starting from the constructor's defaults means a missing key yields false or an empty
    // record, while an explicit JSON null still overwrites them with null.
    var isSuccess: Boolean? = false
    var savedIntention: APIIntentionSetResponse.APIIntentionSaved? = APIIntentionSetResponse.APIIntentionSaved()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isSuccess = nullableBooleanAdapter.fromJson(reader)
        1 -> savedIntention = nullableAPIIntentionSavedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader aligned even when an unknown key holds a
          // nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIIntentionSetResponse(
        isSuccess = isSuccess,
        savedIntention = savedIntention
    )
  }

  override fun toJson(writer: JsonWriter, value: APIIntentionSetResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.isSuccess)
    writer.name("savedIntention")
    nullableAPIIntentionSavedAdapter.toJson(writer, value.savedIntention)
    writer.endObject()
  }
}
