/*
 * Converts one state's display content, seven string fields, between JSON and StateContent through
 * a single shared String adapter. fromJson reads the object key by key, skips unknown names, and
 * builds StateContent with every field it did not see left null. toJson writes the seven keys back
 * in the order of options. Both directions need a non-null value: fromJson starts with
 * beginObject, and toJson throws on null.
 */
package co.talvivia.v2.quitgenius.model.api.wayfinding

import co.talvivia.v2.quitgenius.model.api.wayfinding.APIWayfindingHome.Data.Section.Element.States.StateContent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class APIWayfindingHome_Data_Section_Element_States_StateContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StateContent>() {
  /**
   * Each key's index here is its branch number in fromJson, so the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtext",
      "primaryCta", "primaryCtaTarget", "secondaryCta", "secondaryCtaTarget", "image")

  /**
   * One instance serves all seven fields; an explicit JSON null yields null, just as a missing key
   * does.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * A key repeated in the JSON keeps only its last value, and an object with none of these keys
   * yields a StateContent whose seven fields are all null.
   */
  public override fun fromJson(reader: JsonReader): StateContent {
    reader.beginObject()
    var title: String? = null
    var subtext: String? = null
    var primaryCta: String? = null
    var primaryCtaTarget: String? = null
    var secondaryCta: String? = null
    var secondaryCtaTarget: String? = null
    var image: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtext = nullableStringAdapter.fromJson(reader)
        2 -> primaryCta = nullableStringAdapter.fromJson(reader)
        3 -> primaryCtaTarget = nullableStringAdapter.fromJson(reader)
        4 -> secondaryCta = nullableStringAdapter.fromJson(reader)
        5 -> secondaryCtaTarget = nullableStringAdapter.fromJson(reader)
        6 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips nested values whole, so an unknown key holding an object or array does
          // not derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StateContent(
      title = title,
      subtext = subtext,
      primaryCta = primaryCta,
      primaryCtaTarget = primaryCtaTarget,
      secondaryCta = secondaryCta,
      secondaryCtaTarget = secondaryCtaTarget,
      image = image,
    )
  }

  /**
   * Writes all seven keys even when null; whether null values reach the output is up to the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: StateContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtext")
    nullableStringAdapter.toJson(writer, value_.subtext)
    writer.name("primaryCta")
    nullableStringAdapter.toJson(writer, value_.primaryCta)
    writer.name("primaryCtaTarget")
    nullableStringAdapter.toJson(writer, value_.primaryCtaTarget)
    writer.name("secondaryCta")
    nullableStringAdapter.toJson(writer, value_.secondaryCta)
    writer.name("secondaryCtaTarget")
    nullableStringAdapter.toJson(writer, value_.secondaryCtaTarget)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * 80 equals the label length: 21 for the prefix, 58 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("APIWayfindingHome.Data.Section.Element.States.StateContent").append(')') }
}
