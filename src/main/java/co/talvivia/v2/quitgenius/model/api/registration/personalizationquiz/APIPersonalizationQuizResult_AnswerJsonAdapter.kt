/*
 * Converts a single quiz Answer to and from JSON, requiring that order and questionId are present
 * and non-null while optionId, optionIds and value may be absent. fromJson records which optional
 * names it saw in a bit mask. It then either calls the Answer constructor directly or goes through
 * the Kotlin default-argument constructor, so absent names take their declared defaults. That
 * constructor is looked up by reflection once and cached in constructorRef.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class APIPersonalizationQuizResult_AnswerJsonAdapter(moshi: Moshi) : JsonAdapter<APIPersonalizationQuizResult.Answer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order", "questionId", "optionId", "optionIds",
      "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "optionId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "optionIds")

  /**
   * Volatile so other threads see the cached constructor. Two threads racing may both look it up,
   * which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APIPersonalizationQuizResult.Answer>? = null

  override fun fromJson(reader: JsonReader): APIPersonalizationQuizResult.Answer {
    var order: Int? = null
    var questionId: String? = null
    var optionId: String? = null
    var optionIds: List<String>? = null
    var value: String? = null
    // Starts with every bit set. Bits 0x4, 0x8 and 0x10 are cleared when optionId, optionIds and
    // value are read, so a set bit means the name was absent and its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once with unexpectedNull, while a missing name is only
          // reported as missingProperty after the object ends.
          order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
        }
        1 -> {
          questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "questionId", reader)
        }
        2 -> {
          optionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          optionIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with exactly the bits 0x4, 0x8 and 0x10 cleared, meaning all three optional
    // names were present. For example, if only optionId is present the mask is 0xfffffffb, which
    // differs, so the default-argument path is taken.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults were read, so the constructor can be called directly.
      return APIPersonalizationQuizResult.Answer(
        order = order ?: throw Util.missingProperty("order", "order", reader),
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        optionId = optionId,
        optionIds = optionIds,
        value = value,
      )
    } else {
      // The signature looked up here is the declared parameters followed by an Int mask and the
      // default constructor marker, which is the shape Kotlin generates for a constructor with
      // default values.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIPersonalizationQuizResult.Answer> = this.constructorRef ?:
      APIPersonalizationQuizResult.Answer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed as the defaults mask, and null fills the marker parameter.
      return localConstructor.newInstance(
          order ?: throw Util.missingProperty("order", "order", reader),
          questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
          optionId,
          optionIds,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIPersonalizationQuizResult.Answer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("questionId")
    stringAdapter.toJson(writer, value_.questionId)
    writer.name("optionId")
    nullableStringAdapter.toJson(writer, value_.optionId)
    writer.name("optionIds")
    nullableListOfStringAdapter.toJson(writer, value_.optionIds)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizResult.Answer)"
}
