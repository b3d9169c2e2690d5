/*
 * Reads and writes APIUserTrigger.Rating as a JSON object with an int "rating" and a nullable date
 * "created". fromJson walks the object's keys through the options table and tracks in a bit mask
 * whether "created" was present. When it was, the plain constructor is called. When it was not, a
 * cached reflective constructor receives the mask, so Rating's own default for created applies.
 * toJson always writes both names.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class APIUserTrigger_RatingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIUserTrigger.Rating>() {
  /**
   * Index 0 is "rating" and index 1 is "created", and the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "created")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "rating")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "created")

  /**
   * The reflective constructor is looked up at most once per adapter in the normal case.
   * Concurrent first calls may both look it up, which is harmless, and volatile makes the stored
   * reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<APIUserTrigger.Rating>? = null

  public override fun fromJson(reader: JsonReader): APIUserTrigger.Rating {
    var rating: Int? = null
    var created: Date? = null
    // All bits start set, so every defaultable parameter is marked as absent. A cleared bit means
    // the key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws, while an absent key is only reported after the loop.
          rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
              reader)
        }
        1 -> {
          created = nullableDateAdapter.fromJson(reader)
          // Clearing bit 1 records "created" as present even when its value is JSON null.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If created was read, the mask is -1 with bit 1 cleared, 0xfffffffd, and the direct
    // constructor runs. If it was absent, the mask stays -1 and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return APIUserTrigger.Rating(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        created = created
      )
    } else {
      // The constructor takes the int, the date, the mask and a marker, and so lets Rating fill in
      // created itself.
      val localConstructor: Constructor<APIUserTrigger.Rating> = this.constructorRef ?:
          APIUserTrigger.Rating::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          rating ?: throw Util.missingProperty("rating", "rating", reader),
          created,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIUserTrigger.Rating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("created")
    nullableDateAdapter.toJson(writer, value_.created)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIUserTrigger.Rating").append(')') }
}
