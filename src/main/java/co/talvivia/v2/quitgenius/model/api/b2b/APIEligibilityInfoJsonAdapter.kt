/*
 * Converts APIEligibilityInfo to and from JSON, mapping the dateOfBirth and zipCode properties to
 * the keys "DOB" and "ZIP". fromJson matches keys by their index in options and clears one mask
 * bit per field found, from bit 0 for lastName to bit 4 for accessCode. Unknown keys are skipped.
 * After the object closes, a fully cleared low five bits means every field was present and the
 * primary constructor is used. Any gap routes through the cached reflective defaults constructor.
 * toJson writes all five keys in the same order.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIEligibilityInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIEligibilityInfo>() {
  /**
   * Indices 0 to 4 follow this order, and the when branches and mask bits depend on it. These are
   * JSON key names, not property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastName", "DOB", "ZIP",
      "companyId", "accessCode")

  /**
   * A single nullable String adapter serves all five fields because they share one type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastName")

  @Volatile
  private var constructorRef: Constructor<APIEligibilityInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APIEligibilityInfo)"

  override fun fromJson(reader: JsonReader): APIEligibilityInfo {
    var lastName: String? = null
    var dateOfBirth: String? = null
    var zipCode: String? = null
    var companyId: String? = null
    var accessCode: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          // Each branch clears its own bit, so a key that appears twice just overwrites the value
          // and the mask is unchanged.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          companyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          accessCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all five low bits gives 0xffffffe0. For example, a body missing only accessCode
    // leaves bit 4 set, giving a mask of 0xfffffff0, and takes the defaults path.
    return if (mask0 == 0xffffffe0.toInt()) {
      APIEligibilityInfo(
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        zipCode = zipCode,
        companyId = companyId,
        accessCode = accessCode,
      )
    } else {
      val localConstructor: Constructor<APIEligibilityInfo> =
          this.constructorRef ?:
              APIEligibilityInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments go in declaration order: the five strings, then the mask, then null for the
      // marker parameter.
      localConstructor.newInstance(
          lastName,
          dateOfBirth,
          zipCode,
          companyId,
          accessCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIEligibilityInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    // The renamed key is written here so that output read back by fromJson lands in dateOfBirth.
    writer.name("DOB")
    nullableStringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("ZIP")
    nullableStringAdapter.toJson(writer, value.zipCode)
    writer.name("companyId")
    nullableStringAdapter.toJson(writer, value.companyId)
    writer.name("accessCode")
    nullableStringAdapter.toJson(writer, value.accessCode)
    writer.endObject()
  }
}
