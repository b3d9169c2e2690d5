/*
 * Converts the nested APIAlcoholCheckIn to and from a JSON object with the keys "checkInDate",
 * "standardDrinksTotalFromCheckIn" and "numberOfDays", each nullable. fromJson reads each key with
 * its own nullable String, Float or Int adapter and clears one mask bit per key. When all three
 * keys appeared it calls the constructor directly; otherwise it uses a reflective
 * default-arguments constructor cached in constructorRef. toJson writes the three keys in
 * declaration order.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class APIAlcoholLastCheckInResponse_APIAlcoholCheckInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAlcoholLastCheckInResponse.APIAlcoholCheckIn>() {
  /**
   * Positions 0 to 2 are the indices selectName returns. They must match both the when branches
   * and the mask bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checkInDate",
      "standardDrinksTotalFromCheckIn", "numberOfDays")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "checkInDate")

  /**
   * Float and Int are requested as boxed classes so the adapters can yield null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "standardDrinksTotalFromCheckIn")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfDays")

  @Volatile
  private var constructorRef: Constructor<APIAlcoholLastCheckInResponse.APIAlcoholCheckIn>? = null

  override fun fromJson(reader: JsonReader): APIAlcoholLastCheckInResponse.APIAlcoholCheckIn {
    var checkInDate: String? = null
    var standardDrinksTotalFromCheckIn: Float? = null
    var numberOfDays: Int? = null
    // Starts with all bits set. Each key read clears its bit, and a bit left set asks the
    // constructor for that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            checkInDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            standardDrinksTotalFromCheckIn = nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            numberOfDays = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means bits 0, 1 and 2 are all clear. Example: with only checkInDate and numberOfDays, -1
    // and not 1 = -2, then -2 and not 4 = -6, so the else branch runs and
    // standardDrinksTotalFromCheckIn takes its default.
    if (mask0 == -8) {
      return APIAlcoholLastCheckInResponse.APIAlcoholCheckIn(
          checkInDate = checkInDate,
          standardDrinksTotalFromCheckIn = standardDrinksTotalFromCheckIn,
          numberOfDays = numberOfDays
      )
    } else {
      // The parameter types must match the constructor signature exactly: the three fields, then
      // the int mask and the marker type. A mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor: Constructor<APIAlcoholLastCheckInResponse.APIAlcoholCheckIn> =
          this.constructorRef ?:
          APIAlcoholLastCheckInResponse.APIAlcoholCheckIn::class.java.getDeclaredConstructor(String::class.java,
          Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          checkInDate,
          standardDrinksTotalFromCheckIn,
          numberOfDays,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value. For non-null input, all three names are written, and null fields are
   * passed to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: APIAlcoholLastCheckInResponse.APIAlcoholCheckIn?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("checkInDate")
    nullableStringAdapter.toJson(writer, value.checkInDate)
    writer.name("standardDrinksTotalFromCheckIn")
    nullableFloatAdapter.toJson(writer, value.standardDrinksTotalFromCheckIn)
    writer.name("numberOfDays")
    nullableIntAdapter.toJson(writer, value.numberOfDays)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(APIAlcoholLastCheckInResponse.APIAlcoholCheckIn)"
}
