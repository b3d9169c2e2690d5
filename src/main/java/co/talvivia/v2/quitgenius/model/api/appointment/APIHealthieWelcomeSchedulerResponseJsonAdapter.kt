/*
 * Reads and writes the single schedulerUrl key of APIHealthieWelcomeSchedulerResponse through a
 * nullable string adapter; with only one nullable field and no default, it builds the object
 * directly, with no presence mask or reflective constructor.
 */
package co.talvivia.v2.quitgenius.model.api.appointment

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

public class APIHealthieWelcomeSchedulerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIHealthieWelcomeSchedulerResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("schedulerUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "schedulerUrl")

  @Override
  public override fun fromJson(reader: JsonReader): APIHealthieWelcomeSchedulerResponse {
    reader.beginObject()
    // This stays null when the key is absent, which is the same result an explicit JSON null
    // gives.
    var schedulerUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          schedulerUrl = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Any other key is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIHealthieWelcomeSchedulerResponse(schedulerUrl = schedulerUrl)
  }

  @Override
  public override fun toJson(writer: JsonWriter, value: APIHealthieWelcomeSchedulerResponse?) {
    // A nullable value has to go through a nullSafe wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schedulerUrl")
    // A null URL reaches the writer as null, so whether the name is kept depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.schedulerUrl)
    writer.endObject()
  }

  @Override
  public override fun toString(): String {
    return "GeneratedJsonAdapter(APIHealthieWelcomeSchedulerResponse)"
  }
}
