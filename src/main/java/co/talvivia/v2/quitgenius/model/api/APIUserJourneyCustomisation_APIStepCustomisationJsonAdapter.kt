package co.talvivia.v2.quitgenius.model.api

import ip.JsonAdapter
import ip.JsonReader
import ip.JsonWriter
import ip.Moshi

class APIUserJourneyCustomisation_APIStepCustomisationJsonAdapter(moshi: Moshi) :
  JsonAdapter<APIUserJourneyCustomisation.APIStepCustomisation>() {
  /**
   * Index 0 is "id" and index 1 is "isVisible", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isVisible")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVisible")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("APIUserJourneyCustomisation.APIStepCustomisation").append(')') }

  override fun fromJson(reader: JsonReader): APIUserJourneyCustomisation.APIStepCustomisation {
    var id: Int? = null
    var isVisible: Boolean? = null
    reader.c()
    while (reader.p()) {
      // Unknown keys are skipped, and a missing or null key leaves its field null.
      when (reader.n0(options)) {
        -1 ->  {
          reader.q0()
          reader.s0()
        }
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> isVisible = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.o()
    // An empty object gives a step with both id and isVisible null.
    return APIUserJourneyCustomisation.APIStepCustomisation(
      id = id,
      isVisible = isVisible
    )
  }

  /**
   * Both keys are always written, with null values written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: APIUserJourneyCustomisation.APIStepCustomisation?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.z("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.z("isVisible")
    nullableBooleanAdapter.toJson(writer, value_.isVisible)
    writer.p()
  }
}
