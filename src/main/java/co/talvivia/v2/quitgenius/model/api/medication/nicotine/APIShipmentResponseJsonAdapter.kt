/*
 * Reads and writes APIShipmentResponse as a JSON object with the keys "success" and "shipment",
 * and hands the nested shipment object to the APIShipment adapter taken from the same Moshi
 * instance. fromJson records in a bit mask which keys appeared. When both appeared it calls the
 * primary constructor directly; otherwise it calls a reflective default-filling constructor cached
 * in constructorRef. toJson emits both keys in a fixed order and throws when given a null value.
 */
package co.talvivia.v2.quitgenius.model.api.medication.nicotine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIShipmentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIShipmentResponse>() {
  /**
   * The order of these names is the index selectName returns, so cases 0 and 1 in fromJson must
   * follow it; the JSON key "success" fills the property isSuccess.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "shipment")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

  private val nullableAPIShipmentAdapter: JsonAdapter<APIShipmentResponse.APIShipment?> =
      moshi.adapter(APIShipmentResponse.APIShipment::class.java, emptySet(), "shipment")

  @Volatile
  private var constructorRef: Constructor<APIShipmentResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APIShipmentResponse)"

  override fun fromJson(reader: JsonReader): APIShipmentResponse {
    var _isSuccess: Boolean? = null
    var shipment: APIShipmentResponse.APIShipment? = null
    // A set bit marks a defaulted parameter that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _isSuccess = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          shipment = nullableAPIShipmentAdapter.fromJson(reader)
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
    // Clearing bits 1 and 2 from -1 gives -4, which means both keys were seen; for example,
    // {"success":true} alone leaves -2 and takes the reflective path below.
    if (mask0 == -4) {
      return APIShipmentResponse(
          _isSuccess,
          shipment
      )
    }
    // Let the synthetic constructor fill in the defaults of the absent properties.
    val localConstructor: Constructor<APIShipmentResponse> = this.constructorRef
        ?: APIShipmentResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            APIShipmentResponse.APIShipment::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        _isSuccess,
        shipment,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: APIShipmentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.isSuccess)
    writer.name("shipment")
    nullableAPIShipmentAdapter.toJson(writer, value.shipment)
    writer.endObject()
  }
}
