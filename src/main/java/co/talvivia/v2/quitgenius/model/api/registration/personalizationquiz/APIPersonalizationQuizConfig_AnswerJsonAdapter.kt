/*
 * Reads and writes an answer entry of the personalization quiz as JSON. fromJson collects a
 * question id, a list of option ids, a single option id and an order number into nullable locals,
 * skipping unknown keys, and builds the Answer from them. toJson emits the four keys in the
 * options order. The list and the single option id are both kept, and this adapter does not
 * require either one.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class APIPersonalizationQuizConfig_AnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIPersonalizationQuizConfig.Answer>() {
  /**
   * Indices 0 to 3 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "optionIds", "optionId", "order")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "questionId")

  /**
   * The parameterized List<String> type makes Moshi resolve a list adapter that reads each element
   * as a string.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "optionIds")

  /**
   * The boxed Int adapter reads a JSON null for order as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

  override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Answer)"

  override fun fromJson(reader: JsonReader): APIPersonalizationQuizConfig.Answer {
    var questionId: String? = null
    var optionIds: List<String>? = null
    var optionId: String? = null
    var order: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // questionId and optionId share one string adapter.
        0 -> questionId = nullableStringAdapter.fromJson(reader)
        1 -> optionIds = nullableListOfStringAdapter.fromJson(reader)
        2 -> optionId = nullableStringAdapter.fromJson(reader)
        3 -> order = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Missing keys remain null; for example, {"questionId":"q1","optionId":"a"} gives an Answer
    // whose optionIds and order are null.
    return APIPersonalizationQuizConfig.Answer(
        questionId = questionId,
        optionIds = optionIds,
        optionId = optionId,
        order = order
    )
  }

  /**
   * A null value throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: APIPersonalizationQuizConfig.Answer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionId")
    nullableStringAdapter.toJson(writer, value_.questionId)
    writer.name("optionIds")
    nullableListOfStringAdapter.toJson(writer, value_.optionIds)
    writer.name("optionId")
    nullableStringAdapter.toJson(writer, value_.optionId)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
