/*
 * Converts SubscriptionReceipt to and from a JSON object with two required string keys, and one
 * string adapter serves both of them. fromJson collects the values into nullable locals, skips
 * unknown keys, and only then builds the object. A missing key and an explicit JSON null each end
 * in an exception rather than a partial receipt.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriptionReceiptJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionReceipt>() {
  /**
   * The order here gives index 0 for subscriptionId and index 1 for receipt in selectName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId", "receipt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "subscriptionId")

  public override fun fromJson(reader: JsonReader): SubscriptionReceipt {
    var subscriptionId: String? = null
    var receipt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> subscriptionId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId",
            "subscriptionId", reader)
        1 -> receipt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receipt",
            "receipt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object fails here, after the whole object has been read.
    return SubscriptionReceipt(
        subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
            "subscriptionId", reader),
        receipt = receipt ?: throw Util.missingProperty("receipt", "receipt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionReceipt?) {
    // Null is rejected instead of written, so nullable values need a wrapped adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.name("receipt")
    stringAdapter.toJson(writer, value_.receipt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SubscriptionReceipt").append(')') }
}
