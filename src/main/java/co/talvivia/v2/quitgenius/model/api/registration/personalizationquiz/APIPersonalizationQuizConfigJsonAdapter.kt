package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import Ki.L_2
import rh.A_2
import rh.H_2
import rh.U_2
import rh.b0_2
import rh.v_2
import rh.z

class APIPersonalizationQuizConfigJsonAdapter(
  moshi: U_2
) : v_2<APIPersonalizationQuizConfig>() {
  /**
   * Index order matches the when in fromJson; adding a name means adding a branch at its index.
   */
  private val options: z = z.a("name", "type", "version", "startingQuestionId", "questions",
      "supportedSubstances", "defaultAnswers")

  /**
   * This single nullable String adapter serves name, type, version and startingQuestionId.
   */
  private val nullableStringAdapter: v_2<String?> = moshi.c(String::class.java, L_2.X,
      "name")

  private val nullableListOfQuestionAdapter: v_2<List<APIPersonalizationQuizConfig.Question>?> =
      moshi.c(b0_2.d(List::class.java, APIPersonalizationQuizConfig.Question::class.java), L_2.X,
      "questions")

  private val nullableListOfStringAdapter: v_2<List<String>?> = moshi.c(b0_2.d(List::class.java,
      String::class.java), L_2.X, "supportedSubstances")

  private val nullableListOfAnswerAdapter: v_2<List<APIPersonalizationQuizConfig.Answer>?> =
      moshi.c(b0_2.d(List::class.java, APIPersonalizationQuizConfig.Answer::class.java), L_2.X,
      "defaultAnswers")

  override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig)"

  override fun fromJson(reader: A_2): APIPersonalizationQuizConfig {
    var name: String? = null
    var type: String? = null
    var version: String? = null
    var startingQuestionId: String? = null
    var questions: List<APIPersonalizationQuizConfig.Question>? = null
    var supportedSubstances: List<String>? = null
    var defaultAnswers: List<APIPersonalizationQuizConfig.Answer>? = null
    reader.d()
    while (reader.A()) {
      when (reader.l0(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra server fields are tolerated.
          reader.u0()
          reader.v0()
        }
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> version = nullableStringAdapter.fromJson(reader)
        3 -> startingQuestionId = nullableStringAdapter.fromJson(reader)
        // Every field is nullable with no default, so an absent key and a JSON null both leave
        // null.
        4 -> questions = nullableListOfQuestionAdapter.fromJson(reader)
        5 -> supportedSubstances = nullableListOfStringAdapter.fromJson(reader)
        6 -> defaultAnswers = nullableListOfAnswerAdapter.fromJson(reader)
      }
    }
    reader.y()
    // No field is checked for presence; an empty object yields a config with every field null.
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

  override fun toJson(writer: H_2, value_: APIPersonalizationQuizConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are always written, with nulls as JSON null rather than omitted.
    writer.d()
    writer.J("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.J("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.J("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.J("startingQuestionId")
    nullableStringAdapter.toJson(writer, value_.startingQuestionId)
    writer.J("questions")
    nullableListOfQuestionAdapter.toJson(writer, value_.questions)
    writer.J("supportedSubstances")
    nullableListOfStringAdapter.toJson(writer, value_.supportedSubstances)
    writer.J("defaultAnswers")
    nullableListOfAnswerAdapter.toJson(writer, value_.defaultAnswers)
    writer.z()
  }
}
