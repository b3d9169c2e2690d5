/*
 * Parses and serializes APIMoneyGoal, mapping the JSON key "success" to isSuccess and the other
 * five keys to properties of the same name. fromJson rejects a JSON null for the non-null name as
 * soon as it is read, and rejects an absent name or price after the object ends. The four
 * defaulted properties clear the bits 1, 2, 8 and 0x20 of mask0 when present. If all four appear,
 * the primary constructor is called; otherwise the reflective default-argument constructor cached
 * in constructorRef receives the mask. toJson writes all six keys in declaration order.
 */
package co.talvivia.v2.quitgenius.model.api.moneygoals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class APIMoneyGoalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIMoneyGoal>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("success", "id", "name", "completionDate", "price", "progress")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "completionDate")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "price")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "progress")

  @Volatile
  private var constructorRef: Constructor<APIMoneyGoal>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APIMoneyGoal)"

  override fun fromJson(reader: JsonReader): APIMoneyGoal {
    var _isSuccess: Boolean? = null
    var id: Int? = null
    var name: String? = null
    var completionDate: Date? = null
    var price: Float? = null
    var progress: Float? = null
    // A set bit marks a defaulted parameter that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _isSuccess = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        // A JSON null for "name" comes back null from the adapter and throws unexpectedNull here;
        // name and price clear no mask bit because they have no default to request.
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> {
          completionDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        5 -> {
          progress = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -44 is -1 with the bits 1, 2, 8 and 0x20 cleared (-1-1-2-8-32), which means every defaulted
    // key was seen; the bits 4 and 16 for name and price stay set in every case, so they never
    // affect this test.
    if (mask0 == -44) {
      return APIMoneyGoal(
          _isSuccess,
          id,
          name ?: throw Util.missingProperty("name", "name", reader),
          completionDate,
          price ?: throw Util.missingProperty("price", "price", reader),
          progress
      )
    }
    // Let the synthetic constructor fill in the defaults of the absent properties.
    val localConstructor: Constructor<APIMoneyGoal> = this.constructorRef
        ?: APIMoneyGoal::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, Date::class.java,
            Float::class.javaPrimitiveType, Float::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // A missing name or price still throws before the reflective call; the Kotlin default-argument
    // constructor checks only the mask bits of parameters that have defaults, so the set bits for
    // name and price are ignored.
    return localConstructor.newInstance(
        _isSuccess,
        id,
        name ?: throw Util.missingProperty("name", "name", reader),
        completionDate,
        price ?: throw Util.missingProperty("price", "price", reader),
        progress,
        mask0,
        null
    )
  }

  /**
   * A null property is written as JSON null, which JsonWriter drops together with its name unless
   * serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value: APIMoneyGoal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.isSuccess)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("completionDate")
    nullableDateAdapter.toJson(writer, value.completionDate)
    writer.name("price")
    floatAdapter.toJson(writer, value.price)
    writer.name("progress")
    nullableFloatAdapter.toJson(writer, value.progress)
    writer.endObject()
  }
}
