package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import Ki.L_2
import rh.A_2
import rh.H_2
import rh.U_2
import rh.b0_2
import rh.v_2
import rh.z

class APIPersonalizationQuizConfig_AnswerJsonAdapter(
  moshi: U_2
) : v_2<APIPersonalizationQuizConfig.Answer>() {
  /**
   * optionIds and optionId are separate keys, and both may be set or both absent.
   */
  private val options: z = z.a("questionId", "optionIds", "optionId", "order")

  private val nullableStringAdapter: v_2<String?> = moshi.c(String::class.java, L_2.X,
      "questionId")

  private val nullableListOfStringAdapter: v_2<List<String>?> = moshi.c(b0_2.d(List::class.java,
      String::class.java), L_2.X, "optionIds")

  /**
   * Boxed Int adapter lets order be null when missing or null in JSON.
   */
  private val nullableIntAdapter: v_2<Int?> = moshi.c(Int::class.javaObjectType, L_2.X, "order")

  override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Answer)"

  override fun fromJson(reader: A_2): APIPersonalizationQuizConfig.Answer {
    var questionId: String? = null
    var optionIds: List<String>? = null
    var optionId: String? = null
    var order: Int? = null
    reader.d()
    while (reader.A()) {
      when (reader.l0(options)) {
        -1 -> {
          // Names outside the options list are skipped along with their values.
          reader.u0()
          reader.v0()
        }
        0 -> questionId = nullableStringAdapter.fromJson(reader)
        1 -> optionIds = nullableListOfStringAdapter.fromJson(reader)
        2 -> optionId = nullableStringAdapter.fromJson(reader)
        3 -> order = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.y()
    // No presence checks here, so a missing key and an explicit null both give null.
    return APIPersonalizationQuizConfig.Answer(
        questionId = questionId,
        optionIds = optionIds,
        optionId = optionId,
        order = order
    )
  }

  override fun toJson(writer: H_2, value_: APIPersonalizationQuizConfig.Answer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written every time, nulls included.
    writer.d()
    writer.J("questionId")
    nullableStringAdapter.toJson(writer, value_.questionId)
    writer.J("optionIds")
    nullableListOfStringAdapter.toJson(writer, value_.optionIds)
    writer.J("optionId")
    nullableStringAdapter.toJson(writer, value_.optionId)
    writer.J("order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.z()
  }
}
