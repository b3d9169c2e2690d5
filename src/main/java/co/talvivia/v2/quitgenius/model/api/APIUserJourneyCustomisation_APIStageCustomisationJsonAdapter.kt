/*
 * Reads and writes APIStageCustomisation, whose six properties are all nullable. fromJson starts
 * every local at null, fills those whose keys appear, and passes them straight to the constructor.
 * An absent key and an explicit JSON null therefore both yield null, and nothing is rejected for
 * missing data. Three shared adapters cover the Int, Boolean and String fields.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIUserJourneyCustomisation_APIStageCustomisationJsonAdapter(moshi: Moshi) :
  JsonAdapter<APIUserJourneyCustomisation.APIStageCustomisation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isLocked", "isComplete",
      "showSteps", "subtitle", "content")

  /**
   * Uses the boxed Integer type so that a JSON null comes back as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * This one Boolean adapter serves isLocked, isComplete and showSteps alike.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLocked")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("APIUserJourneyCustomisation.APIStageCustomisation").append(')') }

  override fun fromJson(reader: JsonReader): APIUserJourneyCustomisation.APIStageCustomisation {
    var id: Int? = null
    var isLocked: Boolean? = null
    var isComplete: Boolean? = null
    var showSteps: Boolean? = null
    var subtitle: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 ->  {
          reader.skipName()
          reader.skipValue()
        }
        // If a key repeats, the later value replaces the earlier one; unrecognized keys fall to
        // the -1 branch and are skipped.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> isLocked = nullableBooleanAdapter.fromJson(reader)
        2 -> isComplete = nullableBooleanAdapter.fromJson(reader)
        3 -> showSteps = nullableBooleanAdapter.fromJson(reader)
        4 -> subtitle = nullableStringAdapter.fromJson(reader)
        5 -> content = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return APIUserJourneyCustomisation.APIStageCustomisation(
      id = id,
      isLocked = isLocked,
      isComplete = isComplete,
      showSteps = showSteps,
      subtitle = subtitle,
      content = content
    )
  }

  /**
   * Always emits all six names in a fixed order; null properties are passed to the adapters as
   * null rather than being left out here.
   */
  override fun toJson(writer: JsonWriter, value_: APIUserJourneyCustomisation.APIStageCustomisation?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("isLocked")
    nullableBooleanAdapter.toJson(writer, value_.isLocked)
    writer.name("isComplete")
    nullableBooleanAdapter.toJson(writer, value_.isComplete)
    writer.name("showSteps")
    nullableBooleanAdapter.toJson(writer, value_.showSteps)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
