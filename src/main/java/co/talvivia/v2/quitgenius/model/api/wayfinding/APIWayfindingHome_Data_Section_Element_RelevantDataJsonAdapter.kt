/*
 * Converts the relevantData object of a wayfinding element between JSON and RelevantData using
 * Moshi. fromJson reads known keys into locals, clears a mask0 bit for eleven of the twelve fields
 * as each is seen, and skips unknown keys. The final mask selects either the plain constructor or
 * a cached reflective constructor that applies defaults for absent fields. toJson writes the
 * twelve keys back in options order.
 */
package co.talvivia.v2.quitgenius.model.api.wayfinding

import co.talvivia.v2.quitgenius.model.api.wayfinding.APIWayfindingHome.Data.Section.Element.RelevantData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class APIWayfindingHome_Data_Section_Element_RelevantDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelevantData>() {
  /**
   * Each key's index here is both its when branch in fromJson and its mask bit, matching its
   * constructor parameter position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "time", "title",
      "currentStreakLength", "hasAlert", "appointmentDate", "quitDate", "progress", "target",
      "daysLeft", "hasNoGoal")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAlert")

  /**
   * Caches the reflective constructor used by the else branch; a race on first use at worst
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RelevantData>? = null

  override fun fromJson(reader: JsonReader): RelevantData? {
    var result: RelevantData? = null
    var mask0 = -1
    reader.beginObject()
    var id: Int? = null
    var type: String? = null
    var time: String? = null
    var title: String? = null
    var currentStreakLength: Int? = null
    var hasAlert: Boolean? = null
    var appointmentDate: String? = null
    var quitDate: String? = null
    var progress: Int? = null
    var target: Int? = null
    var daysLeft: Int? = null
    var hasNoGoal: Boolean? = null
    while (reader.hasNext()) {
      // A key listed twice overwrites the earlier value. An explicit JSON null still clears its
      // bit, so that field ends up null rather than defaulted.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // currentStreakLength is the only field that leaves the mask alone; it stays null when the
        // key is absent.
        4 -> {
          currentStreakLength = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          hasAlert = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          appointmentDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          quitDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          progress = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          target = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          daysLeft = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          hasNoGoal = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects or arrays whole, so the next key lines up.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff010 clears bits 0 to 3 and 5 to 11 and keeps bit 4, currentStreakLength, set.
    // Example: JSON with only "id" and "type" leaves mask0 at 0xfffffffc, which differs, so the
    // nine other tracked parameters take their defaults.
    if (mask0 == 0xfffff010.toInt()) {
      result = RelevantData(
        id = id,
        type = type,
        time = time,
        title = title,
        currentStreakLength = currentStreakLength,
        hasAlert = hasAlert,
        appointmentDate = appointmentDate,
        quitDate = quitDate,
        progress = progress,
        target = target,
        daysLeft = daysLeft,
        hasNoGoal = hasNoGoal
      )
    }
    else {
      // The parameter list is the twelve field types in declaration order, followed by the Int
      // mask and the marker that Kotlin's default-argument constructor takes.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RelevantData> = this.constructorRef ?:
          RelevantData::class.java.getDeclaredConstructor(Int::class.javaObjectType, 
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, 
          Boolean::class.javaObjectType, String::class.java, String::class.java, 
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, 
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // mask0 tells the constructor which parameters to default; the trailing null is the marker
      // argument.
      result = localConstructor.newInstance(
          id,
          type,
          time,
          title,
          currentStreakLength,
          hasAlert,
          appointmentDate,
          quitDate,
          progress,
          target,
          daysLeft,
          hasNoGoal,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * Emits all twelve keys, including null ones; a null RelevantData itself throws.
   */
  override fun toJson(writer: JsonWriter, value_: RelevantData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("currentStreakLength")
    nullableIntAdapter.toJson(writer, value_.currentStreakLength)
    writer.name("hasAlert")
    nullableBooleanAdapter.toJson(writer, value_.hasAlert)
    writer.name("appointmentDate")
    nullableStringAdapter.toJson(writer, value_.appointmentDate)
    writer.name("quitDate")
    nullableStringAdapter.toJson(writer, value_.quitDate)
    writer.name("progress")
    nullableIntAdapter.toJson(writer, value_.progress)
    writer.name("target")
    nullableIntAdapter.toJson(writer, value_.target)
    writer.name("daysLeft")
    nullableIntAdapter.toJson(writer, value_.daysLeft)
    writer.name("hasNoGoal")
    nullableBooleanAdapter.toJson(writer, value_.hasNoGoal)
    writer.endObject()
  }

  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("APIWayfindingHome.Data.Section.Element.RelevantData").append(')') }
}
