/*
 * Converts APICheckInCommitmentResponse to and from JSON. fromJson records in a bitmask which of
 * the two keys appeared. When both keys appeared, it calls the normal constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor through reflection, passing the mask so that
 * absent fields get their declared defaults. That reflective constructor is looked up once and
 * cached in constructorRef.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class APICheckInCommitmentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APICheckInCommitmentResponse>() {
  /**
   * Volatile so a cached lookup is visible to other threads; if two threads race, each repeats the
   * lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<APICheckInCommitmentResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("heading", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  override fun toString(): String = "GeneratedJsonAdapter(APICheckInCommitmentResponse)"

  override fun fromJson(reader: JsonReader): APICheckInCommitmentResponse {
    var heading: String? = null
    var message: String? = null
    reader.beginObject()
    // Bits still set mark properties missing from the JSON; those take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is stored as null and still clears the bit, so the key counts as
          // present.
          heading = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 for heading; message clears bit 1.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // When both keys are seen, -1 with bits 0 and 1 cleared gives 0xfffffffc, so no defaults are
    // needed. With only message present, mask0 is 0xfffffffe and the else branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      return APICheckInCommitmentResponse(
          heading = heading,
          message = message
      )
    } else {
      // The parameter list matches the synthetic constructor: the two properties, the int mask,
      // then the marker, which is passed as null below.
      val localConstructor = this.constructorRef ?:
          APICheckInCommitmentResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          heading,
          message,
          mask0,
          null
      )
    }

  }

  override fun toJson(writer: JsonWriter, value_: APICheckInCommitmentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    // Null properties go through the writer's null handling; whether the name is emitted depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
