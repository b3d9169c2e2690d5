/*
 * Converts APICompaniesResponse to and from a JSON object with a single "companies" key, and hands
 * the list itself to an adapter that Moshi supplies for the parameterized List type. fromJson
 * walks the object, skips unknown keys, and tracks in a bit mask whether "companies" was seen. If
 * it was seen, the primary constructor is called directly. Otherwise the synthetic defaults
 * constructor is looked up once by reflection, cached, and fills in the default empty list. toJson
 * writes the key for every non-null value.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICompaniesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APICompaniesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companies")

  private val nullableListOfAPICompanyAdapter:
      JsonAdapter<List<APICompaniesResponse.APICompany>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      APICompaniesResponse.APICompany::class.java), emptySet(), "companies")

  @Volatile
  private var constructorRef: Constructor<APICompaniesResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APICompaniesResponse)"

  override fun fromJson(reader: JsonReader): APICompaniesResponse {
    var companies: List<APICompaniesResponse.APICompany>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          companies = nullableListOfAPICompanyAdapter.fromJson(reader)
          // Clearing bit 0 marks companies as supplied, which leaves the mask at 0xfffffffe (-2).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "companies" never appeared, the mask stays -1 and bit 0 is still set, so the defaults
    // path is taken.
    return if (mask0 == 0xfffffffe.toInt()) {
      APICompaniesResponse(companies)
    } else {
      val localConstructor: Constructor<APICompaniesResponse> =
          this.constructorRef ?:
              APICompaniesResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults.
      // The trailing null fills its marker parameter.
      localConstructor.newInstance(companies, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: APICompaniesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companies")
    nullableListOfAPICompanyAdapter.toJson(writer, value.companies)
    writer.endObject()
  }
}
