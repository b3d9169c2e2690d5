/*
 * Reads and writes APIAchievement objects, with all three fields required. fromJson matches each
 * key to an options index, keeps the latest value when a key repeats, and skips unknown keys. It
 * builds the object only after endObject. A JSON null fails at once, and an absent key fails once
 * the object has been read.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIAchievementJsonAdapter(moshi: Moshi) : JsonAdapter<APIAchievement>() {
  /**
   * Option indices 0, 1 and 2 must stay in step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time", "title", "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "time")

  /**
   * One string adapter serves both title and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): APIAchievement {
    var time: Long? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIAchievement(
        time = time ?: throw Util.missingProperty("time", "time", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIAchievement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order that options lists them: time, title, description.
    writer.beginObject()
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("APIAchievement").append(')') }
}
