/*
 * Converts APIExercise to and from JSON objects, using one child adapter per property type.
 * Reading matches each name against a fixed name table and stores the value. For each defaulted
 * property it sees, it also clears that property's bit in a mask, and it skips unknown names. If
 * every defaulted property appeared, the primary constructor is called directly. Otherwise a
 * reflectively found default-arguments constructor receives the mask, so missing properties take
 * their declared defaults. Writing emits all seventeen names in declaration order.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class APIExerciseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIExercise>() {
  /**
   * Name table for selectName: a name's position here is its branch number in fromJson, so
   * reordering or inserting names would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "id", "imageUrl",
      "videoUrl", "mediaUrl", "videoSubtitleUrl", "options", "subtitle", "title", "type", "value",
      "predicate", "orderIndex", "slipUpOriginalThought", "slipUpReframedThought",
      "firstCompleted", "lastCompleted")

  /**
   * One String adapter serves every String property, although it is requested under the name
   * content.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  /**
   * The boxed Int type lets JSON null be read and written; id and orderIndex share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfAPIOptionAdapter: JsonAdapter<List<APIOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, APIOption::class.java),
      emptySet(), "options")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must supply one; both completion
   * dates share it.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "firstCompleted")

  /**
   * Kotlin's default-arguments constructor is found by reflection on the first read that lacks a
   * defaulted property, then reused. The field is volatile so a reference stored by one thread is
   * seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<APIExercise>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIExercise").append(')')
  }

  /**
   * Fields may arrive in any order, and a name that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): APIExercise {
    reader.beginObject()
    // All bits start set: bit n stands for constructor parameter n, and a set bit means that
    // parameter was absent and should take its default.
    var mask = -1
    var content: String? = null
    var id: Int? = null
    var imageUrl: String? = null
    var videoUrl: String? = null
    var mediaUrl: String? = null
    var videoSubtitleUrl: String? = null
    var options: List<APIOption>? = null
    var subtitle: String? = null
    var title: String? = null
    var type: String? = null
    var value: String? = null
    var predicate: String? = null
    var orderIndex: Int? = null
    var slipUpOriginalThought: String? = null
    var slipUpReframedThought: String? = null
    var firstCompleted: Date? = null
    var lastCompleted: Date? = null
    while (reader.hasNext()) {
      // selectName returns the name's index in the table above, or -1 when no name matches.
      when (reader.selectName(this.options)) {
        0 -> {
          content = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 for content; each case below clears its own parameter's bit even when the
          // JSON value is null, so an explicit null stays null instead of becoming the default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // id has no default value, so its mask bit stays set
          id = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          mediaUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          videoSubtitleUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // An explicit "options": null clears bit 6 and yields null, while omitting options
          // leaves the bit set and yields an empty list.
          options = nullableListOfAPIOptionAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          predicate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          orderIndex = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          slipUpOriginalThought = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          slipUpReframedThought = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          firstCompleted = nullableDateAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          lastCompleted = nullableDateAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe0002 has bits 0 and 2 through 16 cleared, with only bit 1 (id, never cleared) and the
    // unused bits 17 to 31 still set. It therefore means every defaulted property was present, so
    // no defaults are needed.
    if (mask == 0xfffe0002.toInt()) {
      return APIExercise(
        content = content,
        id = id,
        imageUrl = imageUrl,
        videoUrl = videoUrl,
        mediaUrl = mediaUrl,
        videoSubtitleUrl = videoSubtitleUrl,
        options = options,
        subtitle = subtitle,
        title = title,
        type = type,
        value = value,
        predicate = predicate,
        orderIndex = orderIndex,
        slipUpOriginalThought = slipUpOriginalThought,
        slipUpReframedThought = slipUpReframedThought,
        firstCompleted = firstCompleted,
        lastCompleted = lastCompleted
      )
    }
    // The parameter types are the seventeen properties in declaration order, then an Int mask and
    // the default constructor marker.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef
    ?: APIExercise::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, Date::class.java, Date::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // Example: JSON holding only id and title clears just bit 8, so the mask is 0xfffffeff and
    // content, options and the rest take their defaults here. Argument order must match the
    // parameter types looked up above.
    return localConstructor.newInstance(
      /* content = */ content,
      /* id = */ id,
      /* imageUrl = */ imageUrl,
      /* videoUrl = */ videoUrl,
      /* mediaUrl = */ mediaUrl,
      /* videoSubtitleUrl = */ videoSubtitleUrl,
      /* options = */ options,
      /* subtitle = */ subtitle,
      /* title = */ title,
      /* type = */ type,
      /* value = */ value,
      /* predicate = */ predicate,
      /* orderIndex = */ orderIndex,
      /* slipUpOriginalThought = */ slipUpOriginalThought,
      /* slipUpReframedThought = */ slipUpReframedThought,
      /* firstCompleted = */ firstCompleted,
      /* lastCompleted = */ lastCompleted,
      /* mask0 = */ mask,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: APIExercise?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null or not; whether a null property's name appears depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("videoUrl")
    nullableStringAdapter.toJson(writer, value.videoUrl)
    writer.name("mediaUrl")
    nullableStringAdapter.toJson(writer, value.mediaUrl)
    writer.name("videoSubtitleUrl")
    nullableStringAdapter.toJson(writer, value.videoSubtitleUrl)
    writer.name("options")
    nullableListOfAPIOptionAdapter.toJson(writer, value.options)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("predicate")
    nullableStringAdapter.toJson(writer, value.predicate)
    writer.name("orderIndex")
    nullableIntAdapter.toJson(writer, value.orderIndex)
    writer.name("slipUpOriginalThought")
    nullableStringAdapter.toJson(writer, value.slipUpOriginalThought)
    writer.name("slipUpReframedThought")
    nullableStringAdapter.toJson(writer, value.slipUpReframedThought)
    writer.name("firstCompleted")
    nullableDateAdapter.toJson(writer, value.firstCompleted)
    writer.name("lastCompleted")
    nullableDateAdapter.toJson(writer, value.lastCompleted)
    writer.endObject()
  }
}
