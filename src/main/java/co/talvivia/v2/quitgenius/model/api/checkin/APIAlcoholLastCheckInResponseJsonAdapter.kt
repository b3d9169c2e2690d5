/*
 * Converts APIAlcoholLastCheckInResponse to and from JSON. The key "success" maps to isSuccess,
 * and "lastCheckIn" maps to a nested check-in decoded by the adapter Moshi supplies for that type.
 * fromJson tracks which keys appeared in a bit mask and picks between the plain constructor and a
 * cached reflective one that fills defaults for absent keys. toJson always passes both keys to the
 * writer.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class APIAlcoholLastCheckInResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAlcoholLastCheckInResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "lastCheckIn")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

  private val nullableAPIAlcoholCheckInAdapter: JsonAdapter<APIAlcoholLastCheckInResponse.APIAlcoholCheckIn?> = moshi.adapter(APIAlcoholLastCheckInResponse.APIAlcoholCheckIn::class.java, emptySet(), "lastCheckIn")

  @Volatile
  private var constructorRef: Constructor<APIAlcoholLastCheckInResponse>? = null

  override fun fromJson(reader: JsonReader): APIAlcoholLastCheckInResponse {
    var isSuccess: Boolean? = null
    var lastCheckIn: APIAlcoholLastCheckInResponse.APIAlcoholCheckIn? = null
    // Bit 0 stands for success and bit 1 for lastCheckIn. A bit is cleared when its key is read,
    // null value included.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isSuccess = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            lastCheckIn = nullableAPIAlcoholCheckInAdapter.fromJson(reader)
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
    // -4 has both low bits clear, meaning both keys appeared. Example: a body with only "success"
    // leaves mask0 at -1 and not 1 = -2, so the else branch runs.
    if (mask0 == -4) {
      return APIAlcoholLastCheckInResponse(
          isSuccess = isSuccess,
          lastCheckIn = lastCheckIn
      )
    } else {
      // The trailing Int is the mask, whose set bits make the constructor use the default for
      // those parameters; the final null fills the marker slot.
      val localConstructor: Constructor<APIAlcoholLastCheckInResponse> = this.constructorRef ?:
          APIAlcoholLastCheckInResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          APIAlcoholLastCheckInResponse.APIAlcoholCheckIn::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          isSuccess,
          lastCheckIn,
          mask0,
          null
      )
    }
  }

  /**
   * Null fields are handed to the nullable adapters; whether the writer then emits them depends on
   * its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: APIAlcoholLastCheckInResponse?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.isSuccess)
    writer.name("lastCheckIn")
    nullableAPIAlcoholCheckInAdapter.toJson(writer, value.lastCheckIn)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIAlcoholLastCheckInResponse)"
}
