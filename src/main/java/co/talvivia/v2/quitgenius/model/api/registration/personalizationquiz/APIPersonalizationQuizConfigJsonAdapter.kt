/*
 * Maps APIPersonalizationQuizConfig to and from a JSON object with seven keys. Every property is
 * nullable and none is checked as required, so fromJson reads whichever keys appear, leaves the
 * rest null and calls the constructor directly. The question and default-answer lists are
 * delegated to element adapters looked up from the same Moshi instance, so nested Answer objects
 * go through whatever Answer adapter is registered there. toJson writes all seven names in the
 * same order as the options list.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class APIPersonalizationQuizConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIPersonalizationQuizConfig>() {
  /**
   * The position here is the index selectName returns, and the when branches 0 to 6 rely on this
   * order, so a new key goes at the end with a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "version", "startingQuestionId", "questions",
      "supportedSubstances", "defaultAnswers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Types.newParameterizedType builds List<Question> so that Moshi picks a list adapter which
   * parses each element with the Question adapter.
   */
  private val nullableListOfQuestionAdapter: JsonAdapter<List<APIPersonalizationQuizConfig.Question>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, APIPersonalizationQuizConfig.Question::class.java), emptySet(),
      "questions")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "supportedSubstances")

  private val nullableListOfAnswerAdapter: JsonAdapter<List<APIPersonalizationQuizConfig.Answer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, APIPersonalizationQuizConfig.Answer::class.java), emptySet(),
      "defaultAnswers")

  override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig)"

  override fun fromJson(reader: JsonReader): APIPersonalizationQuizConfig {
    // Each local starts null, so a missing key and a JSON null both end up as null in the result.
    var name: String? = null
    var type: String? = null
    var version: String? = null
    var startingQuestionId: String? = null
    var questions: List<APIPersonalizationQuizConfig.Question>? = null
    var supportedSubstances: List<String>? = null
    var defaultAnswers: List<APIPersonalizationQuizConfig.Answer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key repeats in the input, the later value overwrites the earlier one, so the last
        // occurrence wins.
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> version = nullableStringAdapter.fromJson(reader)
        3 -> startingQuestionId = nullableStringAdapter.fromJson(reader)
        4 -> questions = nullableListOfQuestionAdapter.fromJson(reader)
        5 -> supportedSubstances = nullableListOfStringAdapter.fromJson(reader)
        6 -> defaultAnswers = nullableListOfAnswerAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // There is no validation here: an empty object {} yields a config with every property null.
    return APIPersonalizationQuizConfig(
        name = name,
        type = type,
        version = version,
        startingQuestionId = startingQuestionId,
        questions = questions,
        supportedSubstances = supportedSubstances,
        defaultAnswers = defaultAnswers
    )
  }

  /**
   * A null config is refused; wrap this adapter with nullSafe() to allow one.
   */
  override fun toJson(writer: JsonWriter, value_: APIPersonalizationQuizConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("startingQuestionId")
    nullableStringAdapter.toJson(writer, value_.startingQuestionId)
    writer.name("questions")
    nullableListOfQuestionAdapter.toJson(writer, value_.questions)
    writer.name("supportedSubstances")
    nullableListOfStringAdapter.toJson(writer, value_.supportedSubstances)
    writer.name("defaultAnswers")
    nullableListOfAnswerAdapter.toJson(writer, value_.defaultAnswers)
    writer.endObject()
  }
}
