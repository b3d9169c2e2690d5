/*
 * Converts APIPersonalizationQuizResult to and from JSON, handing the answers list to a list
 * adapter obtained from the same Moshi instance, so each element goes through whatever Answer
 * adapter Moshi resolves. All three properties are nullable, so a missing key or a JSON null
 * yields null rather than an error. Writing throws on a null root value, so callers that want null
 * output must use nullSafe().
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APIPersonalizationQuizResultJsonAdapter(moshi: Moshi) : JsonAdapter<APIPersonalizationQuizResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configurationId", "answers", "platform")

  /**
   * javaObjectType asks for the boxed Integer so the adapter can hand back null for a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "configurationId")

  /**
   * Built from a parameterized List<Answer> type because a plain List class would lose the element
   * type.
   */
  private val nullableListOfAnswerAdapter: JsonAdapter<List<APIPersonalizationQuizResult.Answer>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java,
      APIPersonalizationQuizResult.Answer::class.java
    ), emptySet(), "answers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "platform")

  override fun fromJson(reader: JsonReader): APIPersonalizationQuizResult {
    var configurationId: Int? = null
    var answers: List<APIPersonalizationQuizResult.Answer>? = null
    var platform: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> configurationId = nullableIntAdapter.fromJson(reader)
        1 -> answers = nullableListOfAnswerAdapter.fromJson(reader)
        2 -> platform = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIPersonalizationQuizResult(
      configurationId = configurationId,
      answers = answers,
      platform = platform,
    )
  }

  /**
   * Null properties are still passed to their adapters, so whether they appear as null depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: APIPersonalizationQuizResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configurationId")
    nullableIntAdapter.toJson(writer, value_.configurationId)
    writer.name("answers")
    nullableListOfAnswerAdapter.toJson(writer, value_.answers)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizResult)"
}
