/*
 * Converts one check-in entry to and from JSON with Moshi. fromJson clears one mask bit per key
 * read, then builds the entry directly when all three keys appeared. Otherwise it uses a defaults
 * constructor found once by reflection and kept in constructorRef. toJson writes checkInDate,
 * abstained and standardUnits in that order.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIDailyCheckInStatsResponse_CheckInJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIDailyCheckInStatsResponse.CheckIn>() {
  /**
   * The index selectName returns follows this order and picks both the when branch and the mask
   * bit.
   */
  private val options: Options = Options.of("checkInDate", "abstained", "standardUnits")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "checkInDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "abstained")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "standardUnits")

  @Volatile
  private var constructorRef: Constructor<APIDailyCheckInStatsResponse.CheckIn>? = null

  public override fun fromJson(reader: JsonReader): APIDailyCheckInStatsResponse.CheckIn {
    var localConstructorRef: Constructor<APIDailyCheckInStatsResponse.CheckIn>? = this.constructorRef
    var checkInDate: String? = null
    var abstained: Boolean? = null
    var standardUnits: Double? = null
    // -1 sets every bit; bits 0, 1 and 2 stand for checkInDate, abstained and standardUnits.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is consumed with its value, so the loop moves on to the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          checkInDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          abstained = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0000_0002.inv()
        }
        2 -> {
          standardUnits = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x0000_0004.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFF_FFF8 is -1 with the low three bits cleared. For example, an entry lacking
    // standardUnits leaves bit 2 set (0xFFFF_FFFC) and goes the reflective way. A key whose value
    // is JSON null still counts as present.
    if (mask == 0xFFFF_FFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIDailyCheckInStatsResponse.CheckIn(
          checkInDate = checkInDate,
          abstained = abstained,
          standardUnits = standardUnits
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then call the primary constructor
      localConstructorRef = this.constructorRef ?:
          APIDailyCheckInStatsResponse.CheckIn::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Fields whose bits are still set take their null defaults; the trailing null fills the
      // marker parameter.
      return localConstructorRef.newInstance(
          checkInDate,
          abstained,
          standardUnits,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIDailyCheckInStatsResponse.CheckIn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkInDate")
    nullableStringAdapter.toJson(writer, value_.checkInDate)
    writer.name("abstained")
    nullableBooleanAdapter.toJson(writer, value_.abstained)
    writer.name("standardUnits")
    nullableDoubleAdapter.toJson(writer, value_.standardUnits)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("APIDailyCheckInStatsResponse.CheckIn").append(')') }
}
