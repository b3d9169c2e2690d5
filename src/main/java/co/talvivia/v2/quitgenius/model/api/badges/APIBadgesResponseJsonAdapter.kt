/*
 * Decodes and encodes APIBadgesResponse with Moshi, reading the "success" and "badges" keys
 * through a nullable Boolean adapter and a nullable List<APIBadge> adapter, both built once in the
 * constructor. fromJson records in a bitmask which keys appeared. It uses that mask to choose
 * between the plain constructor and a defaults constructor found by reflection and cached in a
 * field. toJson always writes both keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.badges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UnusedImport")
class APIBadgesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIBadgesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "badges")

  private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
      moshi.adapter<kotlin.Boolean?>(kotlin.Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableListOfAPIBadgeAdapter: JsonAdapter<kotlin.collections.List<APIBadge>?> =
      moshi.adapter<kotlin.collections.List<APIBadge>?>(Types.newParameterizedType(kotlin.collections.List::class.java,
      APIBadge::class.java), emptySet(), "badges")

  @Volatile
  private var constructorRef: Constructor<APIBadgesResponse>? = null

  override fun fromJson(reader: JsonReader): APIBadgesResponse {
    // A set bit means the matching parameter was not seen and should take its default; bit 0 is
    // success and bit 1 is badges.
    var mask0: kotlin.Int = -1
    var success: kotlin.Boolean? = null
    var badges: kotlin.collections.List<APIBadge>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit JSON null, so null is passed on
          // instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          badges = nullableListOfAPIBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }

    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys appeared; with only "success" present the
    // mask is 0xfffffffe, and the defaults constructor fills in badges.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Non-default constructor, use it.
      APIBadgesResponse(success, badges)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIBadgesResponse> = this.constructorRef ?:
          APIBadgesResponse::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaObjectType,
          kotlin.collections.List::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
          this.constructorRef = it }
      localConstructor.newInstance(
          success,
          badges,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIBadgesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("badges")
    nullableListOfAPIBadgeAdapter.toJson(writer, value.badges)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APIBadgesResponse").append(')') }}
