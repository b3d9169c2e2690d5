/*
 * Converts APIDailyCheckInStatsResponse to and from JSON with Moshi, passing the checkIns array to
 * a list adapter that parses each element as a CheckIn. fromJson marks in a bit mask which of the
 * two defaulted fields appeared. It then uses the plain constructor or a reflectively found
 * defaults constructor cached in constructorRef. toJson writes both fields in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.checkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIDailyCheckInStatsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIDailyCheckInStatsResponse>() {
  /**
   * Index 0 is success and index 1 is checkIns, matching the when branches in fromJson.
   */
  private val options: Options = Options.of("success", "checkIns")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isSuccess")

  private
      /**
       * The parameterized List<CheckIn> type makes Moshi supply a list adapter whose elements go
       * through the CheckIn adapter.
       */
      val nullableListOfNullableCheckInAdapter: JsonAdapter<List<APIDailyCheckInStatsResponse.CheckIn?>?> =
      moshi.adapter<List<APIDailyCheckInStatsResponse.CheckIn?>>(Types.newParameterizedType(
      List::class.java, APIDailyCheckInStatsResponse.CheckIn::class.java), emptySet(), "checkIns")

  @Volatile
  private var constructorRef: Constructor<APIDailyCheckInStatsResponse>? = null

  public override fun fromJson(reader: JsonReader): APIDailyCheckInStatsResponse {
    var localConstructorRef: Constructor<APIDailyCheckInStatsResponse>? = this.constructorRef
    var isSuccess: Boolean? = null
    var checkIns: List<APIDailyCheckInStatsResponse.CheckIn?>? = null
    // All bits start set; bit 0 clears when success is read and bit 1 when checkIns is read.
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
          checkIns = nullableListOfNullableCheckInAdapter.fromJson(reader)
          mask = mask and 0x0000_0002.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFF_FFFC is -1 with bits 0 and 1 cleared, so both keys must appear. For example,
    // {"success":true} alone leaves 0xFFFF_FFFE and takes the reflective path.
    if (mask == 0xFFFF_FFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIDailyCheckInStatsResponse(
          isSuccess = isSuccess,
          checkIns = checkIns
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then call the primary constructor
      localConstructorRef = this.constructorRef ?:
          APIDailyCheckInStatsResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits tell the defaults constructor which parameters to default; the final null fills
      // the marker parameter.
      return localConstructorRef.newInstance(
          isSuccess,
          checkIns,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIDailyCheckInStatsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("checkIns")
    nullableListOfNullableCheckInAdapter.toJson(writer, value_.checkIns)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("APIDailyCheckInStatsResponse").append(')') }
}
