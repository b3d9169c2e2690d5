/*
 * Reads and writes APIStepCustomisation as a two-key JSON object with id and isVisible, both
 * nullable. fromJson never fails on absent or null values and only skips unknown keys.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIUserJourneyCustomisation_APIStepCustomisationJsonAdapter(moshi: Moshi) :
  JsonAdapter<APIUserJourneyCustomisation.APIStepCustomisation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isVisible")

  /**
   * The boxed Integer type lets a JSON null come back as a null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVisible")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("APIUserJourneyCustomisation.APIStepCustomisation").append(')') }

  /**
   * Both locals start as null and keep that value when their key is missing; when a key repeats,
   * its last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): APIUserJourneyCustomisation.APIStepCustomisation {
    var id: Int? = null
    var isVisible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 ->  {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> isVisible = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return APIUserJourneyCustomisation.APIStepCustomisation(
      id = id,
      isVisible = isVisible
    )
  }

  /**
   * Writes id and then isVisible; a null value_ throws before beginObject, so nothing partial
   * reaches the writer.
   */
  override fun toJson(writer: JsonWriter, value_: APIUserJourneyCustomisation.APIStepCustomisation?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("isVisible")
    nullableBooleanAdapter.toJson(writer, value_.isVisible)
    writer.endObject()
  }
}
