/*
 * Converts JSON objects with the keys type, message and errCode to and from Message values,
 * reading each key through one shared nullable string adapter. fromJson records which keys
 * appeared in a bit mask. When all three keys appear, it calls the plain constructor. Otherwise it
 * calls Kotlin's default-argument constructor, looked up by reflection once and cached in
 * constructorRef, so that absent keys take their declared defaults.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

public class APIHealthieFollowupSchedulerResponse_SchedulerUrls_SchedulerItem_MessageJsonAdapter(moshi: Moshi) : JsonAdapter<APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem.Message>() {

  /**
   * The index order here matches the when branches in fromJson: 0 is type, 1 is message and 2 is
   * errCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "message", "errCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The constructor is looked up on first need; two racing threads would both find the same
   * constructor, and either store serves.
   */
  @Volatile
  private var constructorRef: Constructor<APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem.Message>? = null

  @Override
  public override fun fromJson(reader: JsonReader): APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem.Message {
    reader.beginObject()
    var type: String? = null
    var message: String? = null
    var errCode: String? = null
    // Bits still set mark fields missing from the JSON; those take the constructor's defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null replaces
          // the default instead of falling back to it.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          errCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values instead of failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means bits 1, 2 and 4 are all cleared, so every key was present; with only type and
    // message present, the mask is -1 & ~1 & ~2 = -4, which takes the reflective path.
    if (mask0 == -8) {
      return APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem.Message(type = type, message = message, errCode = errCode)
    }
    val localConstructor = this.constructorRef
        ?: APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem.Message::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(type, message, errCode, mask0, null)
  }

  @Override
  public override fun toJson(writer: JsonWriter, value: APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem.Message?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("errCode")
    nullableStringAdapter.toJson(writer, value.errCode)
    writer.endObject()
  }

  @Override
  public override fun toString(): String {
    return "GeneratedJsonAdapter(APIHealthieFollowupSchedulerResponse.SchedulerUrls.SchedulerItem.Message)"
  }
}
