/*
 * Reads and writes one wayfinding home element as a JSON object with Moshi, and hands the nested
 * relevantData and states objects to their own adapters taken from the same Moshi instance.
 * fromJson walks the object's keys once, storing each value and clearing a bit in mask0 for each
 * field that has a default. After the loop, the mask decides between a direct constructor call and
 * a cached reflective constructor that fills in defaults. toJson writes all seventeen keys in a
 * fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.wayfinding

import co.talvivia.v2.quitgenius.model.api.wayfinding.APIWayfindingHome.Data.Section.Element
import co.talvivia.v2.quitgenius.model.api.wayfinding.APIWayfindingHome.Data.Section.Element.RelevantData
import co.talvivia.v2.quitgenius.model.api.wayfinding.APIWayfindingHome.Data.Section.Element.States

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class APIWayfindingHome_Data_Section_ElementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Element>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered to match, as are the mask bits, so inserting or reordering a key means renumbering
   * both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "category",
      "relevantData", "currentState", "title", "subtitle", "ctaText", "ctaTarget", "image",
      "prefixImage", "postfixImage", "backgroundColor", "sortOrder", "pelatokenReward",
      "markCompleteOnCTA", "states")

  /**
   * One adapter per value type is shared by every field of that type; this one also reads
   * sortOrder and pelatokenReward despite the "id" name passed here.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableRelevantDataAdapter: JsonAdapter<RelevantData?> =
      moshi.adapter(RelevantData::class.java, emptySet(), "relevantData")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "markCompleteOnCTA")

  private val nullableStatesAdapter: JsonAdapter<States?> = moshi.adapter(States::class.java,
      emptySet(), "states")

  @Volatile
  private var constructorRef: Constructor<Element>? = null

  override fun fromJson(reader: JsonReader): Element? {
    var result: Element? = null
    // mask0 starts with all 32 bits set, and bit n stands for constructor parameter n. Clearing a
    // bit records that the JSON supplied that parameter, even as an explicit null, so no default
    // will replace it.
    var mask0 = -1
    reader.beginObject()
    var id: Int? = null
    var type: String? = null
    var category: String? = null
    var relevantData: RelevantData? = null
    var currentState: String? = null
    var title: String? = null
    var subtitle: String? = null
    var ctaText: String? = null
    var ctaTarget: String? = null
    var image: String? = null
    var prefixImage: String? = null
    var postfixImage: String? = null
    var backgroundColor: String? = null
    var sortOrder: Int? = null
    var pelatokenReward: Int? = null
    var markCompleteOnCTA: Boolean? = null
    var states: States? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options; a key repeated in the JSON is read again
      // and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // type, relevantData, currentState, sortOrder, pelatokenReward, markCompleteOnCTA and
        // states never touch the mask, so a missing one simply stays null.
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          relevantData = nullableRelevantDataAdapter.fromJson(reader)
        }
        4 -> {
          currentState = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          ctaText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ctaTarget = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          prefixImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          postfixImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          sortOrder = nullableIntAdapter.fromJson(reader)
        }
        14 -> {
          pelatokenReward = nullableIntAdapter.fromJson(reader)
        }
        15 -> {
          markCompleteOnCTA = nullableBooleanAdapter.fromJson(reader)
        }
        16 -> {
          states = nullableStatesAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, keeping the reader aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe01a has bits 0, 2 and 5 through 12 cleared, which are the ten fields the loop tracks,
    // so equality means all ten keys were present. Example: without "title", bit 5 stays set,
    // mask0 ends as 0xffffe03a, and the else branch runs instead.
    if (mask0 == 0xffffe01a.toInt()) {
      result = Element(
        id = id,
        type = type,
        category = category,
        relevantData = relevantData,
        currentState = currentState,
        title = title,
        subtitle = subtitle,
        ctaText = ctaText,
        ctaTarget = ctaTarget,
        image = image,
        prefixImage = prefixImage,
        postfixImage = postfixImage,
        backgroundColor = backgroundColor,
        sortOrder = sortOrder,
        pelatokenReward = pelatokenReward,
        markCompleteOnCTA = markCompleteOnCTA,
        states = states
      )
    }
    else {
      // Looks up the constructor overload that Kotlin provides for default arguments: the
      // seventeen field types, then an Int bitmask and a marker. The result is cached in
      // constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Element> = this.constructorRef ?:
          Element::class.java.getDeclaredConstructor(Int::class.javaObjectType, 
          String::class.java, String::class.java, RelevantData::class.java, String::class.java, 
          String::class.java, String::class.java, String::class.java, String::class.java, 
          String::class.java, String::class.java, String::class.java, String::class.java, 
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, 
          States::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Passing mask0 makes every parameter whose bit is still set take its declared default
      // instead of the null held here; the final null fills the marker slot.
      result = localConstructor.newInstance(
          id,
          type,
          category,
          relevantData,
          currentState,
          title,
          subtitle,
          ctaText,
          ctaTarget,
          image,
          prefixImage,
          postfixImage,
          backgroundColor,
          sortOrder,
          pelatokenReward,
          markCompleteOnCTA,
          states,
          mask0,
          null
      )
    }
    // result is non-null on both branches; a JSON null in place of the object is not accepted,
    // because beginObject fails on it.
    return result
  }

  /**
   * Writes every key even when its value is null; whether those nulls appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Element?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("relevantData")
    nullableRelevantDataAdapter.toJson(writer, value_.relevantData)
    writer.name("currentState")
    nullableStringAdapter.toJson(writer, value_.currentState)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.name("ctaTarget")
    nullableStringAdapter.toJson(writer, value_.ctaTarget)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("prefixImage")
    nullableStringAdapter.toJson(writer, value_.prefixImage)
    writer.name("postfixImage")
    nullableStringAdapter.toJson(writer, value_.postfixImage)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("sortOrder")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.name("pelatokenReward")
    nullableIntAdapter.toJson(writer, value_.pelatokenReward)
    writer.name("markCompleteOnCTA")
    nullableBooleanAdapter.toJson(writer, value_.markCompleteOnCTA)
    writer.name("states")
    nullableStatesAdapter.toJson(writer, value_.states)
    writer.endObject()
  }

  /**
   * The capacity of 60 is the exact length of the label: 21 prefix characters, 38 for the class
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("APIWayfindingHome.Data.Section.Element").append(')') }
}
