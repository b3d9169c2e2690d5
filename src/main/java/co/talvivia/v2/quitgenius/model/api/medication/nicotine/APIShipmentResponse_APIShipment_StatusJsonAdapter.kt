/*
 * Converts one shipment status entry between the JSON keys "status" and "created" and
 * APIShipmentResponse.APIShipment.Status. Text is read by Moshi's String adapter and the timestamp
 * by whatever Date adapter the given Moshi instance supplies. fromJson clears a bit in mask0 for
 * each key it sees, and that mask decides between a direct constructor call and the reflective
 * default-filling constructor kept in constructorRef. toJson writes both keys and throws on a null
 * Status.
 */
package co.talvivia.v2.quitgenius.model.api.medication.nicotine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class APIShipmentResponse_APIShipment_StatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIShipmentResponse.APIShipment.Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "created")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
   * registered, and that adapter's format decides which "created" strings parse.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "created")

  @Volatile
  private var constructorRef: Constructor<APIShipmentResponse.APIShipment.Status>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APIShipmentResponse.APIShipment.Status)"

  override fun fromJson(reader: JsonReader): APIShipmentResponse.APIShipment.Status {
    var status: String? = null
    var created: Date? = null
    // A set bit marks a defaulted parameter that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          created = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -4) {
      return APIShipmentResponse.APIShipment.Status(
          status,
          created
      )
    }
    // Let the synthetic constructor fill in the defaults of the absent properties.
    val localConstructor: Constructor<APIShipmentResponse.APIShipment.Status> = this.constructorRef
        ?: APIShipmentResponse.APIShipment.Status::class.java.getDeclaredConstructor(
            String::class.java, Date::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        status,
        created,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: APIShipmentResponse.APIShipment.Status?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("created")
    nullableDateAdapter.toJson(writer, value.created)
    writer.endObject()
  }
}
