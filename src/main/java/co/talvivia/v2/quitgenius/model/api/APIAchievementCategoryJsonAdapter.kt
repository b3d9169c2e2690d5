/*
 * Converts between JSON objects and APIAchievementCategory, and treats every field as required.
 * fromJson walks the object's keys once, matches each one to an index in options, holds values in
 * nullable locals, and builds the category only after the whole object is read. The achievements
 * list goes through the adapter that moshi supplies for List<APIAchievement>, so each element is
 * parsed by that element type's adapter.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAchievementCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<APIAchievementCategory>() {
  /**
   * The index order here must match the branches in fromJson: 0 is category, 1 is title, 2 is
   * achievements.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "title",
      "achievements")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  private val listOfAPIAchievementAdapter: JsonAdapter<List<APIAchievement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, APIAchievement::class.java),
      emptySet(), "achievements")

  override fun fromJson(reader: JsonReader): APIAchievementCategory {
    var category: String? = null
    var title: String? = null
    var achievements: List<APIAchievement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a JSON null for any field fails at once with
      // unexpectedNull.
      when (reader.selectName(options)) {
        0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> achievements = listOfAPIAchievementAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("achievements", "achievements", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here was absent from the object, and missingProperty reports it by
    // name.
    return APIAchievementCategory(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        achievements = achievements ?: throw Util.missingProperty("achievements", "achievements",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIAchievementCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("achievements")
    listOfAPIAchievementAdapter.toJson(writer, value_.achievements)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("APIAchievementCategory").append(')') }
}
