/*
 * Converts APIChatResourceRequest to and from a JSON object with a single optional fileName key.
 * fromJson tracks in a bit mask whether the key appeared. If it did, fromJson calls the
 * constructor directly; otherwise it uses a reflectively found default-argument constructor cached
 * in constructorRef. toJson always writes the key.
 */
package co.talvivia.v2.quitgenius.model.api.chat

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ProGuard must note that it reflectively accesses these names:
 * - kotlin.String?
 */
class APIChatResourceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIChatResourceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fileName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileName")

  @Volatile
  private var constructorRef: Constructor<APIChatResourceRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("APIChatResourceRequest").append(')') }

  override fun fromJson(reader: JsonReader): APIChatResourceRequest {
    // Bit 0 stays set until fileName is read; a value of -2 means the key was present, even if its
    // value was JSON null.
    var mask0 = -1
    var fileName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      APIChatResourceRequest(fileName = fileName)
    } else {
      // This branch is reached only when fileName is absent. mask0 is still -1, so the constructor
      // applies fileName's default of null, and the lookup result is kept for later calls.
      val localConstructor: Constructor<APIChatResourceRequest> =
          this.constructorRef ?: APIChatResourceRequest::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          fileName,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIChatResourceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }
}
