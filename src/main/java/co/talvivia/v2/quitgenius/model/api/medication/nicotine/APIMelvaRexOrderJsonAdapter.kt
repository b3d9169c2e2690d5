/*
 * Reads and writes APIMelvaRexOrder JSON for Moshi across four keys, two booleans and two string
 * lists. fromJson skips unknown keys and rejects an explicit null for any known key. It records in
 * a bitmask which keys appeared, and the mask picks either the plain constructor or Kotlin's
 * synthetic defaults constructor, which is found once by reflection and cached. toJson writes all
 * four keys in declaration order.
 */
package co.talvivia.v2.quitgenius.model.api.medication.nicotine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMelvaRexOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIMelvaRexOrder>() {
  /**
   * selectName returns the position in this list, 0 to 3, which the when branches and mask bits
   * follow; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nicotineGum", "nicotinePatches",
          "nicotineGumSideEffects", "nicotinePatchesSideEffects")

  /**
   * One non-null Boolean adapter serves both flags, and the List<String> adapter below serves both
   * side-effect lists.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
          emptySet(), "nicotineGum")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
          String::class.java), emptySet(), "nicotineGumSideEffects")

  @Volatile
  private var constructorRef: Constructor<APIMelvaRexOrder>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("APIMelvaRexOrder").append(')')
  }

  override fun fromJson(reader: JsonReader): APIMelvaRexOrder {
    var nicotineGum: Boolean? = false
    var nicotinePatches: Boolean? = false
    var nicotineGumSideEffects: List<String>? = null
    var nicotinePatchesSideEffects: List<String>? = null
    // Each key read clears one bit: bit 0 nicotineGum, bit 1 nicotinePatches, bit 2
    // nicotineGumSideEffects and bit 3 nicotinePatchesSideEffects.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          nicotineGum = booleanAdapter.fromJson(reader)
          if (nicotineGum == null) {
            // A present key whose value is null fails here with a JsonDataException naming the
            // field and reader path, rather than falling back to the default.
            throw Util.unexpectedNull("nicotineGum", "nicotineGum", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nicotinePatches = booleanAdapter.fromJson(reader)
          if (nicotinePatches == null) {
            throw Util.unexpectedNull("nicotinePatches", "nicotinePatches", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nicotineGumSideEffects = listOfStringAdapter.fromJson(reader)
          if (nicotineGumSideEffects == null) {
            throw Util.unexpectedNull("nicotineGumSideEffects", "nicotineGumSideEffects", reader)
          }

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nicotinePatchesSideEffects = listOfStringAdapter.fromJson(reader)
          if (nicotinePatchesSideEffects == null) {
            throw Util.unexpectedNull("nicotinePatchesSideEffects", "nicotinePatchesSideEffects", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // -16 means all four low bits were cleared; if only nicotineGum appears, mask0 is -2, bits 1
    // to 3 stay set, and the other fields get false and emptyList().
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIMelvaRexOrder(
              nicotineGum = nicotineGum as Boolean,
              nicotinePatches = nicotinePatches as Boolean,
              nicotineGumSideEffects = nicotineGumSideEffects as List<String>,
              nicotinePatchesSideEffects = nicotinePatchesSideEffects as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<APIMelvaRexOrder> = constructorRef ?:
              APIMelvaRexOrder::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Absent lists arrive here as null, and their set mask bits make the defaults constructor
      // substitute emptyList(); the final null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
      localConstructor.newInstance(
              nicotineGum,
              nicotinePatches,
              nicotineGumSideEffects,
              nicotinePatchesSideEffects,
              mask0,
              null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIMelvaRexOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nicotineGum")
    booleanAdapter.toJson(writer, value_.nicotineGum)
    writer.name("nicotinePatches")
    booleanAdapter.toJson(writer, value_.nicotinePatches)
    writer.name("nicotineGumSideEffects")
    listOfStringAdapter.toJson(writer, value_.nicotineGumSideEffects)
    writer.name("nicotinePatchesSideEffects")
    listOfStringAdapter.toJson(writer, value_.nicotinePatchesSideEffects)
    writer.endObject()
  }
}
