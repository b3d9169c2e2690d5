/*
 * Converts Customisation.Step to and from a JSON object with Moshi. It follows the same path as
 * the Stage adapter, with only id, isVisible and __type. One mask bit tracks whether isVisible
 * appeared, and that bit decides between the direct constructor and the cached synthetic defaults
 * constructor. __type is set on the result after construction.
 */
package co.talvivia.v2.quitgenius.model.journey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Customisation_StepJsonAdapter(moshi: Moshi) : JsonAdapter<Customisation.Step>() {
  /**
   * The list positions 0, 1 and 2 are the values the when branches below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isVisible", "__type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVisible")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "__type")

  @Volatile
  private var constructorRef: Constructor<Customisation.Step>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Customisation.Step)"

  override fun fromJson(reader: JsonReader): Customisation.Step {
    // Only bit 1 matters here, because isVisible is the only parameter with a default.
    var mask0 = -1
    var id: Int? = null
    var isVisible: Boolean? = null
    var __type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null id throws at once, and a missing id throws at construction.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          isVisible = nullableBooleanAdapter.fromJson(reader)
          // This clears bit 1, so the mask becomes 0xfffffffd whether the value is true, false or
          // null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          __type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("__type", "__type", reader)
        }
      }
    }
    reader.endObject()
    // When isVisible is absent the mask stays at -1. The synthetic constructor then sees bit 1 set
    // and uses the default null.
    val result = if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Customisation.Step(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isVisible = isVisible
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Customisation.Step> = this.constructorRef ?:
          Customisation.Step::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
        // The parameter types must match the synthetic constructor: id, isVisible, an int mask and
        // the marker.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          isVisible,
          mask0,
          null
      )
    }
    // An absent __type leaves "step", the value the body initialiser gave.
    result.__type = __type ?: result.__type
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Customisation.Step?) {
    // A null Step is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isVisible")
    nullableBooleanAdapter.toJson(writer, value_.isVisible)
    writer.name("__type")
    stringAdapter.toJson(writer, value_.__type)
    writer.endObject()
  }
}
