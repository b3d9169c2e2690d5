/*
 * Reads and writes APIMedicationReminder JSON for Moshi, mapping the keys timeInUtc and enabled to
 * its two properties. While reading, a bitmask records which keys appeared, so absent ones take
 * the data class defaults through Kotlin's synthetic defaults constructor. That constructor is
 * found by reflection once and then cached. Writing always names both keys.
 */
package co.talvivia.v2.quitgenius.model.api.medication.nicotine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMedicationReminderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIMedicationReminder>() {
  /**
   * selectName returns the position in this list, 0 for timeInUtc and 1 for enabled, or -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeInUtc", "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeInUTC")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

  /**
   * Cached after the first reflective lookup; volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<APIMedicationReminder>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("APIMedicationReminder").append(')')
  }

  override fun fromJson(reader: JsonReader): APIMedicationReminder {
    var timeInUTC: String? = null
    // If enabled is absent, the constructor default false replaces this null, but an explicit JSON
    // null stays null.
    var isEnabled: Boolean? = null
    // Starts with all bits set; reading timeInUtc clears bit 0 and reading enabled clears bit 1,
    // so bits still set mark parameters that need defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          timeInUTC = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared; with only timeInUtc present mask0 is -2, bit 1 stays set,
    // and isEnabled gets false.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIMedicationReminder(
          timeInUTC,
          isEnabled
       )

    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<APIMedicationReminder> = constructorRef ?:
          APIMedicationReminder::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          timeInUTC,
          isEnabled,
          mask0,
          null
       )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIMedicationReminder?) {
    if (value_  == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeInUtc")
    nullableStringAdapter.toJson(writer, value_ .timeInUTC)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_ .isEnabled)
    writer.endObject()
  }
}
