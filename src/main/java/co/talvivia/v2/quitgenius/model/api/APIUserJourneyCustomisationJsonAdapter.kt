/*
 * Reads and writes APIUserJourneyCustomisation, whose three properties are all required and
 * non-null. fromJson collects values into nullable locals while it scans the object, and maps the
 * JSON key success to isSuccess. It hands each list to a Moshi list adapter, which in turn uses
 * the adapters of the nested element types. It builds the object only after endObject, and throws
 * if any key was never seen. toJson writes the same keys, again using success.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIUserJourneyCustomisationJsonAdapter(moshi: Moshi) :
  JsonAdapter<APIUserJourneyCustomisation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "stages", "steps")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val listOfAPIStageCustomisationAdapter:
      JsonAdapter<List<APIUserJourneyCustomisation.APIStageCustomisation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      APIUserJourneyCustomisation.APIStageCustomisation::class.java), emptySet(), "stages")

  private val listOfAPIStepCustomisationAdapter:
      JsonAdapter<List<APIUserJourneyCustomisation.APIStepCustomisation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      APIUserJourneyCustomisation.APIStepCustomisation::class.java), emptySet(), "steps")

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("APIUserJourneyCustomisation").append(')') }

  override fun fromJson(reader: JsonReader): APIUserJourneyCustomisation {
    var isSuccess: Boolean? = null
    var stages: List<APIUserJourneyCustomisation.APIStageCustomisation>? = null
    var steps: List<APIUserJourneyCustomisation.APIStepCustomisation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 ->  {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any of the three keys fails here with unexpectedNull, which names both
        // the property and its JSON key; this is a separate error from the key being absent.
        0 -> isSuccess = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isSuccess", "success", reader)
        1 -> stages = listOfAPIStageCustomisationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("stages", "stages", reader)
        2 -> steps = listOfAPIStepCustomisationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("steps", "steps", reader)
      }
    }
    reader.endObject()
    // Missing keys are detected only after the whole object has been read, so a payload lacking
    // steps fails with missingProperty for steps even if the other keys parsed.
    return APIUserJourneyCustomisation(
      isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "success", reader),
      stages = stages ?: throw Util.missingProperty("stages", "stages", reader),
      steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  /**
   * Writes the keys in the order success, stages, steps; a null value_ is rejected before anything
   * is written.
   */
  override fun toJson(writer: JsonWriter, value_: APIUserJourneyCustomisation?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("stages")
    listOfAPIStageCustomisationAdapter.toJson(writer, value_.stages)
    writer.name("steps")
    listOfAPIStepCustomisationAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }
}
