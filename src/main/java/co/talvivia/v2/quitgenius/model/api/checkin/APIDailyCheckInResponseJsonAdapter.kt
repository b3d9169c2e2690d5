/*
 * Converts APIDailyCheckInResponse to and from JSON with Moshi. fromJson reads keys into locals
 * and marks in a bit mask which defaulted parameters appeared. It then builds the object with the
 * plain constructor, or, if any are missing, with a defaults constructor found by reflection and
 * cached in constructorRef. toJson writes all five fields in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIDailyCheckInResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIDailyCheckInResponse>() {
  /**
   * Each name's position is the index selectName returns, so branches 0 to 4 depend on this order.
   */
  private val options: Options = Options.of("success", "checkInId", "streakLength", "heading",
      "message")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isSuccess")

  /**
   * One Int adapter serves both checkInId and streakLength; the String adapter below serves both
   * heading and message.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "checkInId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "heading")

  @Volatile
  private var constructorRef: Constructor<APIDailyCheckInResponse>? = null

  public override fun fromJson(reader: JsonReader): APIDailyCheckInResponse {
    var localConstructorRef: Constructor<APIDailyCheckInResponse>? = this.constructorRef
    var isSuccess: Boolean? = null
    var checkInId: Int? = null
    var streakLength: Int? = null
    var heading: String? = null
    var message: String? = null
    // All bits start set, and reading a defaulted parameter clears its bit, so only bits 0, 1, 3
    // and 4 can change.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isSuccess = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          checkInId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0000_0002.inv()
        }
        // streakLength has no default, so bit 2 is never cleared; if the key is missing, the value
        // stays null.
        2 -> streakLength = nullableIntAdapter.fromJson(reader)
        3 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0008.inv()
        }
        4 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0010.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFF_FFE4 is -1 with bits 0, 1, 3 and 4 cleared, so this holds only when all four
    // defaulted keys appeared, even if their values were JSON null.
    if (mask == 0xFFFF_FFE4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIDailyCheckInResponse(
          isSuccess = isSuccess,
          checkInId = checkInId,
          streakLength = streakLength,
          heading = heading,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then call the primary constructor
      localConstructorRef = this.constructorRef ?:
          APIDailyCheckInResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits select which arguments take their defaults. For example, a body holding only
      // streakLength keeps mask at -1, so the other four use defaults. The final null fills the
      // marker parameter.
      return localConstructorRef.newInstance(
          isSuccess,
          checkInId,
          streakLength,
          heading,
          message,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIDailyCheckInResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("checkInId")
    nullableIntAdapter.toJson(writer, value_.checkInId)
    writer.name("streakLength")
    nullableIntAdapter.toJson(writer, value_.streakLength)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("APIDailyCheckInResponse").append(')') }
}
