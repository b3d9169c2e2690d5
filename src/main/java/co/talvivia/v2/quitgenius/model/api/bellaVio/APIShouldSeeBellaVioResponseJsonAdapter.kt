/*
 * Moshi adapter for APIShouldSeeBellaVioResponse, where "success" is mandatory and non-null and
 * "shouldSeeBellaVio" is optional. fromJson reads the keys in any order and rejects a null or
 * missing success. A bitmask records whether shouldSeeBellaVio appeared. When it did, the plain
 * constructor runs; otherwise the cached defaults constructor is invoked with the mask.
 */
package co.talvivia.v2.quitgenius.model.api.bellaVio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UnusedImport")
class APIShouldSeeBellaVioResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIShouldSeeBellaVioResponse>() {
  /**
   * Index 0 is "success", which maps to isSuccess; index 1 is "shouldSeeBellaVio".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "shouldSeeBellaVio")

  /**
   * Boolean::class.java is the primitive type here, unlike the object type used for the nullable
   * field below.
   */
  private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
      moshi.adapter<kotlin.Boolean>(kotlin.Boolean::class.java, emptySet(), "isSuccess")

  private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
      moshi.adapter<kotlin.Boolean?>(kotlin.Boolean::class.javaObjectType, emptySet(),
      "shouldSeeBellaVio")

  @Volatile
  private var constructorRef: Constructor<APIShouldSeeBellaVioResponse>? = null

  override fun fromJson(reader: JsonReader): APIShouldSeeBellaVioResponse {
    // Only bit 1, for shouldSeeBellaVio, is ever cleared; isSuccess has no default, so bit 0 stays
    // set throughout.
    var mask0: kotlin.Int = -1
    var isSuccess: kotlin.Boolean? = null
    var shouldSeeBellaVio: kotlin.Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        1 -> {
          // An explicit null is stored and the bit cleared, so the result holds null rather than
          // the default false.
          shouldSeeBellaVio = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }

    reader.endObject()
    // The target is 0xfffffffd, not 0xfffffffc, because bit 0 is never cleared; {"success":true}
    // on its own leaves the mask at -1, so the reflective path runs.
    return if (mask0 == 0xfffffffd.toInt()) {
      // Non-default constructor, use it.
      APIShouldSeeBellaVioResponse(isSuccess ?: throw Util.missingProperty("isSuccess", "success",
          reader), shouldSeeBellaVio)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIShouldSeeBellaVioResponse> = this.constructorRef ?:
          APIShouldSeeBellaVioResponse::class.java.getDeclaredConstructor(
              kotlin.Boolean::class.java,
          kotlin.Boolean::class.javaObjectType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
          this.constructorRef = it }
      // If shouldSeeBellaVio was absent, bit 1 is still set and the default false applies.
      localConstructor.newInstance(
          isSuccess ?: throw Util.missingProperty("isSuccess", "success", reader),
          shouldSeeBellaVio,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIShouldSeeBellaVioResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("shouldSeeBellaVio")
    nullableBooleanAdapter.toJson(writer, value.shouldSeeBellaVio)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(57) {
      append("GeneratedJsonAdapter(").append("APIShouldSeeBellaVioResponse").append(')') }}
