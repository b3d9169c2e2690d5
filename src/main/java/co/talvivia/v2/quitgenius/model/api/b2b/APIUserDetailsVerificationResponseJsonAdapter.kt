/*
 * Converts APIUserDetailsVerificationResponse to and from a JSON object, reading eight optional
 * keys through three shared child adapters for nullable Boolean, String and List<Int> values.
 * fromJson records in a bit mask which keys appeared. When all eight appear it calls the primary
 * constructor directly; otherwise it reflectively calls the Kotlin default-argument constructor,
 * which is cached in constructorRef after the first lookup. toJson writes all eight keys in a
 * fixed order and rejects a null object.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ProGuard must note that it reflectively accesses these names:
 * - kotlin.Boolean?,kotlin.String?,kotlin.Boolean?,kotlin.Boolean?,kotlin.Boolean?,kotlin.Boolean?,kotlin.Boolean?,kotlin.collections.List<java.lang.Integer>?
 */
class APIUserDetailsVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIUserDetailsVerificationResponse>() {
  /**
   * The order here sets the index that selectName returns, so it must match the when branches in
   * fromJson; note that the key success fills the property isSuccess.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "errorMessage",
      "isBodyInvalid", "doesHaveNrtInfo", "isNrtInfoInvalid", "isDeliveryAddressDefined",
      "isAddressInvalid", "errorCodes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "errorCodes")

  @Volatile
  private var constructorRef: Constructor<APIUserDetailsVerificationResponse>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("APIUserDetailsVerificationResponse").append(')') }

  override fun fromJson(reader: JsonReader): APIUserDetailsVerificationResponse {
    // Starts with every bit set, and each key read clears its own bit, from bit 0 for success
    // through bit 7 for errorCodes. A bit that is still set marks a parameter left at its default.
    var mask0 = -1
    var isSuccess: Boolean? = null
    var errorMessage: String? = null
    var isBodyInvalid: Boolean? = null
    var doesHaveNrtInfo: Boolean? = null
    var isNrtInfoInvalid: Boolean? = null
    var isDeliveryAddressDefined: Boolean? = null
    var isAddressInvalid: Boolean? = null
    var errorCodes: List<Int>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key given as JSON null still clears its bit, so null replaces the default; a
          // repeated key overwrites the earlier value.
          isSuccess = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          isBodyInvalid = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          doesHaveNrtInfo = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          isNrtInfoInvalid = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          isDeliveryAddressDefined = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        6 -> {
          isAddressInvalid = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }
        7 -> {
          errorCodes = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and -129
        }
        -1 -> {
          // Unknown keys are consumed along with their values and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is -1 with its low eight bits cleared, meaning every key was seen. For example, if only
    // success and errorCodes are present, the mask is -1 and -2 and -129 = -130, so the else
    // branch runs and the six other parameters take their defaults.
    return if (mask0 == -256) {
      APIUserDetailsVerificationResponse(
          isSuccess = isSuccess,
          errorMessage = errorMessage,
          isBodyInvalid = isBodyInvalid,
          doesHaveNrtInfo = doesHaveNrtInfo,
          isNrtInfoInvalid = isNrtInfoInvalid,
          isDeliveryAddressDefined = isDeliveryAddressDefined,
          isAddressInvalid = isAddressInvalid,
          errorCodes = errorCodes)
    } else {
      // The parameter list is the eight property types, followed by the int mask and the marker
      // type that Kotlin's default-argument constructor takes.
      val localConstructor: Constructor<APIUserDetailsVerificationResponse> =
          this.constructorRef ?: APIUserDetailsVerificationResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          isSuccess,
          errorMessage,
          isBodyInvalid,
          doesHaveNrtInfo,
          isNrtInfoInvalid,
          isDeliveryAddressDefined,
          isAddressInvalid,
          errorCodes,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIUserDetailsVerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null values still get their key written; whether they reach the output depends on the
    // writer's serializeNulls setting.
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("isBodyInvalid")
    nullableBooleanAdapter.toJson(writer, value_.isBodyInvalid)
    writer.name("doesHaveNrtInfo")
    nullableBooleanAdapter.toJson(writer, value_.doesHaveNrtInfo)
    writer.name("isNrtInfoInvalid")
    nullableBooleanAdapter.toJson(writer, value_.isNrtInfoInvalid)
    writer.name("isDeliveryAddressDefined")
    nullableBooleanAdapter.toJson(writer, value_.isDeliveryAddressDefined)
    writer.name("isAddressInvalid")
    nullableBooleanAdapter.toJson(writer, value_.isAddressInvalid)
    writer.name("errorCodes")
    nullableListOfIntAdapter.toJson(writer, value_.errorCodes)
    writer.endObject()
  }
}
