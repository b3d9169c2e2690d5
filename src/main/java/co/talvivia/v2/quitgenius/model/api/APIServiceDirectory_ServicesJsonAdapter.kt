/*
 * Reads and writes APIServiceDirectory.Services as a JSON object of nine optional string keys, and
 * one nullable-string adapter handles every value. fromJson records in a bitmask which keys
 * appeared. When all nine did, it calls the ordinary constructor. Otherwise it looks up Kotlin's
 * defaults constructor by reflection once, caches it in constructorRef, and passes the mask so
 * that absent properties take their declared defaults. toJson writes the same nine names back in a
 * fixed order.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIServiceDirectory_ServicesJsonAdapter(moshi: Moshi) :
  JsonAdapter<APIServiceDirectory.Services>() {
  /**
   * The order of these keys fixes the index that selectName returns, so the when branches in
   * fromJson, and the bit each branch clears, must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("region",
      "apiBaseUrl", "apiKey", "appsyncEndpoint", "chatImagesBucket", "registrationPoolId",
      "registrationPoolRegion", "registrationClientId", "registrationClientSecret")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "region")

  /**
   * Caches the reflective lookup across calls, and is volatile so that a value stored by one
   * thread is seen by others; two racing threads may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<APIServiceDirectory.Services>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APIServiceDirectory.Services").append(')') }

  override fun fromJson(reader: JsonReader): APIServiceDirectory.Services {
    reader.beginObject()
    var region: String? = null
    var apiBaseUrl: String? = null
    var apiKey: String? = null
    var appsyncEndpoint: String? = null
    var chatImagesBucket: String? = null
    var registrationPoolId: String? = null
    var registrationPoolRegion: String? = null
    var registrationClientId: String? = null
    var registrationClientSecret: String? = null
    // Each of the nine low bits starts set, which means the key is absent and its default is used;
    // each key read clears its own bit, e.g. region clears bit 0 with 0xfffffffe and
    // registrationClientSecret clears bit 8 with 0xfffffeff.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 ->  {
          // Unknown keys are skipped along with their values, so extra fields in the payload don't
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still counts as present: the bit is cleared and the property becomes null
          // rather than its default. A repeated key overwrites the earlier value.
          region = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          apiBaseUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          apiKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          appsyncEndpoint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          chatImagesBucket = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          registrationPoolId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          registrationPoolRegion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          registrationClientId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          registrationClientSecret = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with bits 0 to 8 cleared, so every key was seen; all arguments came from
    // JSON and no reflection is needed.
    if (mask0 == 0xfffffe00.toInt()) {
      return APIServiceDirectory.Services(region, apiBaseUrl, apiKey, appsyncEndpoint, chatImagesBucket,
          registrationPoolId, registrationPoolRegion, registrationClientId, registrationClientSecret)
    }
    // Some properties were absent: use the synthetic defaults constructor with the presence mask
    val localConstructor = constructorRef ?: APIServiceDirectory.Services::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
    // The mask fills the Int slot and null fills the trailing marker parameter; for each set bit
    // Kotlin ignores the null passed in and uses the default.
    val instance = localConstructor.newInstance( region, apiBaseUrl, apiKey, appsyncEndpoint,
        chatImagesBucket, registrationPoolId, registrationPoolRegion, registrationClientId,
        registrationClientSecret, mask0, null
      )
    return instance
  }

  /**
   * All nine names are written even for null values; whether those nulls appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: APIServiceDirectory.Services?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("apiBaseUrl")
    nullableStringAdapter.toJson(writer, value_.apiBaseUrl)
    writer.name("apiKey")
    nullableStringAdapter.toJson(writer, value_.apiKey)
    writer.name("appsyncEndpoint")
    nullableStringAdapter.toJson(writer, value_.appsyncEndpoint)
    writer.name("chatImagesBucket")
    nullableStringAdapter.toJson(writer, value_.chatImagesBucket)
    writer.name("registrationPoolId")
    nullableStringAdapter.toJson(writer, value_.registrationPoolId)
    writer.name("registrationPoolRegion")
    nullableStringAdapter.toJson(writer, value_.registrationPoolRegion)
    writer.name("registrationClientId")
    nullableStringAdapter.toJson(writer, value_.registrationClientId)
    writer.name("registrationClientSecret")
    nullableStringAdapter.toJson(writer, value_.registrationClientSecret)
    writer.endObject()
  }
}
