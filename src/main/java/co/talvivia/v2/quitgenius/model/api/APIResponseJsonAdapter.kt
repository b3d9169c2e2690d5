/*
 * Reads and writes APIResponse, and maps the JSON key "success" to the isSuccess property. The
 * flag is required. A JSON null fails inside the loop with unexpectedNull, and an absent key fails
 * after the object ends with missingProperty; both errors name the property and the JSON key.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  override fun fromJson(reader: JsonReader): APIResponse {
    var isSuccess: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before its value, because selectName does not consume an
          // unmatched name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIResponse(
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // This writes the JSON name, not the property name, so fromJson can read the output back.
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIResponse").append(')') }
}
