/*
 * Converts APICompany to and from JSON objects with "id" and "name" keys, using nullable Int and
 * String adapters obtained from Moshi. fromJson starts the mask at -1 and clears one bit per
 * recognized key: bit 0 for id and bit 1 for name. Keys it does not know are skipped along with
 * their values. When both keys were present, it calls the constructor directly. Otherwise it uses
 * the reflectively found defaults constructor, cached in constructorRef, so missing fields take
 * their declared null defaults. toJson writes both keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICompaniesResponse_APICompanyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APICompaniesResponse.APICompany>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * Int::class.javaObjectType asks for boxed Integer so that a JSON null can be read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<APICompaniesResponse.APICompany>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APICompaniesResponse.APICompany)"

  override fun fromJson(reader: JsonReader): APICompaniesResponse.APICompany {
    var id: Int? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // Bit 0 records that id was supplied, even when its JSON value is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Bit 1 records name the same way.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. For example, JSON with only "id" leaves the mask at -2,
    // so the defaults constructor substitutes null for name.
    return if (mask0 == 0xfffffffc.toInt()) {
      APICompaniesResponse.APICompany(
        id = id,
        name = name,
      )
    } else {
      // The parameter types must mirror the constructor the compiler generates: the two
      // properties, an int mask, then the marker type.
      val localConstructor: Constructor<APICompaniesResponse.APICompany> =
          this.constructorRef ?:
              APICompaniesResponse.APICompany::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
               this.constructorRef = it }
      // The argument order must match the parameter types looked up above.
      localConstructor.newInstance(
          id,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: APICompaniesResponse.APICompany?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
