/*
 * Converts Customisation.Stage to and from a JSON object with Moshi. fromJson matches each name
 * against options and skips unknown names. It records in a bit mask which defaulted parameters
 * were present, then builds the Stage either directly or through the synthetic defaults
 * constructor. It applies __type last, because the constructor does not take it. toJson writes all
 * six fields in a fixed order, including nulls. The reflective constructor is looked up once and
 * cached in constructorRef for later reads.
 */
package co.talvivia.v2.quitgenius.model.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Customisation_StageJsonAdapter(moshi: Moshi) : JsonAdapter<Customisation.Stage>() {
  /**
   * selectName returns the index of a name in this list, which is the number each when branch
   * matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isLocked", "showSteps", "subtitle",
      "content", "__type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLocked")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "__type")

  /**
   * Volatile makes a cached constructor visible to other threads. A race between two first reads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Customisation.Stage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Customisation.Stage)"

  override fun fromJson(reader: JsonReader): Customisation.Stage {
    // Starts with all bits set. Bit n stands for constructor parameter n, and a set bit tells the
    // synthetic constructor to use that parameter's default.
    var mask0 = -1
    var id: Int? = null
    var isLocked: Boolean? = null
    var showSteps: Boolean? = null
    var subtitle: String? = null
    var content: String? = null
    var __type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values, nested ones included, are dropped without error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id throws here. An absent id throws only later, as a missing
          // property, when the constructor is called.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          isLocked = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 1 marks isLocked as present, even when its JSON value is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          showSteps = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          __type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("__type", "__type", reader)
        }
      }
    }
    reader.endObject()
    // Bits 1 to 4 cleared gives 0xffffffe1, which means every defaulted field was present. If only
    // isLocked is present, the mask is 0xfffffffd, so bits 2 to 4 stay set and showSteps, subtitle
    // and content take their defaults.
    val result = if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Customisation.Stage(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isLocked = isLocked,
          showSteps = showSteps,
          subtitle = subtitle,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Customisation.Stage> = this.constructorRef ?:
          Customisation.Stage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
        // The lookup needs the synthetic signature exactly: the five parameters, an int mask and
        // the marker, which is passed as null.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          isLocked,
          showSteps,
          subtitle,
          content,
          mask0,
          null
      )
    }
    // If __type was absent, the default set by the constructor, "stage", is kept.
    result.__type = __type ?: result.__type
    return result
  }

  /**
   * Null fields are still written with their names, so the output always has the same six keys.
   */
  override fun toJson(writer: JsonWriter, value_: Customisation.Stage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isLocked")
    nullableBooleanAdapter.toJson(writer, value_.isLocked)
    writer.name("showSteps")
    nullableBooleanAdapter.toJson(writer, value_.showSteps)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("__type")
    stringAdapter.toJson(writer, value_.__type)
    writer.endObject()
  }
}
