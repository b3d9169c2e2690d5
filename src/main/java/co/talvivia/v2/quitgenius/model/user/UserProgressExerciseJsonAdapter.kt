/*
 * Reads and writes UserProgressExercise as a JSON object with the keys id and value. fromJson
 * walks the object's keys, delegates each known key to a nullable Moshi adapter, skips unknown
 * keys, and then builds the object. toJson always writes both keys, including when their values
 * are null.
 */
package co.talvivia.v2.quitgenius.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE HERE
 */
class UserProgressExerciseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProgressExercise>() {
  /**
   * The order of names sets the indexes that selectName returns, so 0 is id and 1 is value in the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): UserProgressExercise {
    var id: Int? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a missing key leaves that field null.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return UserProgressExercise(id, value)
  }

  override fun toJson(writer: JsonWriter, value_: UserProgressExercise?) {
    // This adapter rejects a null object itself; the nullSafe wrapper has to handle null objects
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserProgressExercise)"
}
