/*
 * Moshi adapter for APIBellaVioSet covering its five keys. fromJson fills a local variable per key
 * and requires mood to be present and non-null. Its bitmask tracks only the two parameters that
 * have defaults, whatHaveYouAccomplished and opportunitiesForGrowth. The mask decides between the
 * direct constructor and the cached reflective defaults constructor, and toJson writes all five
 * keys in declaration order.
 */
package co.talvivia.v2.quitgenius.model.api.bellaVio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UnusedImport")
class APIBellaVioSetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIBellaVioSet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mood", "intentionId",
      "intentionUpdate", "whatHaveYouAccomplished", "opportunitiesForGrowth")

  /**
   * A single adapter for non-null strings serves mood, while the nullable string adapter is shared
   * by the three optional text fields.
   */
  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "mood")

  private val nullableIntAdapter: JsonAdapter<kotlin.Int?> =
      moshi.adapter<kotlin.Int?>(kotlin.Int::class.javaObjectType, emptySet(), "intentionId")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
      moshi.adapter<kotlin.String?>(kotlin.String::class.java, emptySet(), "intentionUpdate")

  @Volatile
  private var constructorRef: Constructor<APIBellaVioSet>? = null

  override fun fromJson(reader: JsonReader): APIBellaVioSet {
    // Bits 3 and 4 line up with the fourth and fifth constructor parameters; bits 0 to 2 are never
    // cleared because those parameters have no defaults and are always passed directly.
    var mask0: kotlin.Int = -1
    var mood: kotlin.String? = null
    var intentionId: kotlin.Int? = null
    var intentionUpdate: kotlin.String? = null
    var whatHaveYouAccomplished: kotlin.String? = null
    var opportunitiesForGrowth: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for mood fails here with unexpectedNull, whereas a missing mood fails
        // later with missingProperty.
        0 -> mood = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mood", "mood",
            reader)
        // intentionId and intentionUpdate touch no mask bit; when absent they stay null and are
        // passed on as null.
        1 -> intentionId = nullableIntAdapter.fromJson(reader)
        2 -> intentionUpdate = nullableStringAdapter.fromJson(reader)
        3 -> {
          whatHaveYouAccomplished = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          opportunitiesForGrowth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }

    reader.endObject()
    // 0xffffffe7 means both bits 3 and 4 were cleared; if only whatHaveYouAccomplished arrived the
    // mask is 0xfffffff7, so the defaults constructor supplies null for opportunitiesForGrowth.
    return if (mask0 == 0xffffffe7.toInt()) {
      // Non-default constructor, use it.
      APIBellaVioSet(mood ?: throw Util.missingProperty("mood", "mood", reader), intentionId,
          intentionUpdate, whatHaveYouAccomplished, opportunitiesForGrowth)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<APIBellaVioSet> = this.constructorRef ?:
          APIBellaVioSet::class.java.getDeclaredConstructor(kotlin.String::class.java,
          kotlin.Int::class.javaObjectType, kotlin.String::class.java,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also{
          this.constructorRef = it }
      // The synthetic constructor takes the five values, then the mask, then a marker argument
      // passed as null.
      localConstructor.newInstance(
          mood ?: throw Util.missingProperty("mood", "mood", reader),
          intentionId,
          intentionUpdate,
          whatHaveYouAccomplished,
          opportunitiesForGrowth,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APIBellaVioSet?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mood")
    stringAdapter.toJson(writer, value.mood)
    writer.name("intentionId")
    nullableIntAdapter.toJson(writer, value.intentionId)
    writer.name("intentionUpdate")
    nullableStringAdapter.toJson(writer, value.intentionUpdate)
    writer.name("whatHaveYouAccomplished")
    nullableStringAdapter.toJson(writer, value.whatHaveYouAccomplished)
    writer.name("opportunitiesForGrowth")
    nullableStringAdapter.toJson(writer, value.opportunitiesForGrowth)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(42) {
      append("GeneratedJsonAdapter(").append("APIBellaVioSet").append(')') }}
