/*
 * Reads and writes APICheckInCommitmentRequest as a JSON object for Moshi. fromJson collects both
 * fields, in any order, into nullable locals, then builds the request only if each one was present
 * and non-null. toJson writes both names in a fixed order. The sub-adapters are resolved once from
 * the Moshi instance at construction and reused on every call.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class APICheckInCommitmentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APICheckInCommitmentRequest>() {
  /**
   * The position in this list is the value selectName returns, so the when branches 0 and 1 must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dayOfCommitment", "committedDays")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dayOfCommitment")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "committedDays")

  override fun toString(): String = "GeneratedJsonAdapter(APICheckInCommitmentRequest)"

  override fun fromJson(reader: JsonReader): APICheckInCommitmentRequest {
    // A local left null after the loop means its key never appeared in the input.
    var dayOfCommitment: String? = null
    var committedDays: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required string raises a JsonDataException naming the property and
          // reader path.
          dayOfCommitment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "dayOfCommitment", "dayOfCommitment", reader)
        }
        1 -> {
          committedDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("committedDays",
              "committedDays", reader)
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its local null, which raises a JsonDataException here
    // rather than building a partial request.
    return APICheckInCommitmentRequest(
        dayOfCommitment = dayOfCommitment ?: throw Util.missingProperty("dayOfCommitment", "dayOfCommitment",
            reader),
        committedDays = committedDays ?: throw Util.missingProperty("committedDays", "committedDays", reader)
    )
  }

  /**
   * Null input is rejected; callers that need nullable writes must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: APICheckInCommitmentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dayOfCommitment")
    stringAdapter.toJson(writer, value_.dayOfCommitment)
    writer.name("committedDays")
    intAdapter.toJson(writer, value_.committedDays)
    writer.endObject()
  }
}
