/*
 * Converts between JSON and APIClientConfigResponse, where every field is nullable and optional.
 * fromJson records in a bitmask which keys appeared. If all three appeared, it calls the
 * constructor directly. Otherwise it calls Kotlin's defaults constructor through reflection, so
 * absent fields take their declared defaults. toJson writes all three fields in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIClientConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIClientConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "isDeprecated",
      "deprecatedMessage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deprecatedMessage")

  /**
   * The constructor is looked up once and reused; the field is volatile so other threads see the
   * cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APIClientConfigResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIClientConfigResponse").append(')') }

  override fun fromJson(reader: JsonReader): APIClientConfigResponse {
    var success: Boolean? = null
    var isDeprecated: Boolean? = null
    var deprecatedMessage: String? = null
    // The mask starts with every bit set: bit 0 is success, bit 1 is isDeprecated and bit 2 is
    // deprecatedMessage. Each bit is cleared when its key is read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          isDeprecated = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          deprecatedMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, which means all three keys were present.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIClientConfigResponse(
          success = success,
          isDeprecated = isDeprecated,
          deprecatedMessage = deprecatedMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIClientConfigResponse> = this.constructorRef ?:
          APIClientConfigResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the defaults constructor which arguments to replace. For
      // {"success":true}, mask0 is 0xfffffffe, so isDeprecated becomes false and deprecatedMessage
      // becomes null. An explicit "isDeprecated":null clears bit 1 and keeps null. The final null
      // fills the marker parameter.
      localConstructor.newInstance(
          success,
          isDeprecated,
          deprecatedMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIClientConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("isDeprecated")
    nullableBooleanAdapter.toJson(writer, value_.isDeprecated)
    writer.name("deprecatedMessage")
    nullableStringAdapter.toJson(writer, value_.deprecatedMessage)
    writer.endObject()
  }
}
