package co.talvivia.v2.quitgenius.model.api.wayfinding

import co.talvivia.v2.quitgenius.model.api.wayfinding.APIWayfindingHome.Data.Section.Element.States

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class APIWayfindingHome_Data_Section_Element_StatesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<States>() {
  private val options: JsonReader.Options = JsonReader.Options.of("todo", "nextUp", "complete")

  private val nullableStateContentAdapter: JsonAdapter<States.StateContent?> =
      moshi.adapter(States.StateContent::class.java, emptySet(), "todo")

  /**
   * Returns a non-null States even for an empty JSON object, in which case all three entries are
   * null; a later duplicate key replaces the earlier one.
   */
  public override fun fromJson(reader: JsonReader): States {
    reader.beginObject()
    var todo: States.StateContent? = null
    var nextUp: States.StateContent? = null
    var complete: States.StateContent? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> todo = nullableStateContentAdapter.fromJson(reader)
        1 -> nextUp = nullableStateContentAdapter.fromJson(reader)
        2 -> complete = nullableStateContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return States(
      todo = todo,
      nextUp = nextUp,
      complete = complete,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: States?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("todo")
    nullableStateContentAdapter.toJson(writer, value_.todo)
    writer.name("nextUp")
    nullableStateContentAdapter.toJson(writer, value_.nextUp)
    writer.name("complete")
    nullableStateContentAdapter.toJson(writer, value_.complete)
    writer.endObject()
  }

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("APIWayfindingHome.Data.Section.Element.States").append(')') }
}
