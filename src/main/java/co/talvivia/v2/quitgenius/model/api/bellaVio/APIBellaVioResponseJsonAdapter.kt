/*
 * Moshi adapter that maps JSON "success" to isSuccess and "id" to id on APIBellaVioResponse.
 * fromJson tracks absent keys in a bitmask. When either key is missing, it calls the Kotlin
 * defaults constructor, so isSuccess falls back to false and id to null. That constructor is
 * looked up once and kept in constructorRef.
 */
package co.talvivia.v2.quitgenius.model.api.bellaVio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UnusedImport")
class APIBellaVioResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIBellaVioResponse>() {
  /**
   * selectName returns the index of the matching name here, so 0 is "success" and 1 is "id", and
   * it returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "id")

  private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
      moshi.adapter<kotlin.Boolean?>(kotlin.Boolean::class.javaObjectType, emptySet(), "isSuccess")

  private val nullableIntAdapter: JsonAdapter<kotlin.Int?> =
      moshi.adapter<kotlin.Int?>(kotlin.Int::class.javaObjectType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<APIBellaVioResponse>? = null

  override fun fromJson(reader: JsonReader): APIBellaVioResponse {
    var mask0: kotlin.Int = -1
    var isSuccess: kotlin.Boolean? = null
    var id: kotlin.Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isSuccess = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }

    reader.endObject()
    // For the input {"id":5} the mask is left at 0xfffffffe, which is not 0xfffffffc, so the
    // reflective path runs and the default false is used for isSuccess.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Non-default constructor, use it.
      APIBellaVioResponse(isSuccess, id)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIBellaVioResponse> = this.constructorRef ?:
          APIBellaVioResponse::class.java.getDeclaredConstructor(
              kotlin.Boolean::class.javaObjectType,
          kotlin.Int::class.javaObjectType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
          this.constructorRef = it }
      localConstructor.newInstance(
          isSuccess,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIBellaVioResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.isSuccess)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(47) {
      append("GeneratedJsonAdapter(").append("APIBellaVioResponse").append(')') }}
