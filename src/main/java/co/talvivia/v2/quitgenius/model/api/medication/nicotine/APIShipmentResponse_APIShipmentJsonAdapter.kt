/*
 * Maps the JSON object {"id": ..., "statuses": [...]} to and from APIShipmentResponse.APIShipment,
 * and each list element goes through the Status adapter that Moshi resolves for the parameterized
 * List type. Parsing tracks the keys it finds in mask0. When both keys appear, the plain
 * constructor is used; otherwise the Kotlin default-argument constructor is looked up once, stored
 * in constructorRef and given the mask, so absent keys take their declared defaults. Unknown keys
 * are skipped, and explicit JSON nulls are kept as null.
 */
package co.talvivia.v2.quitgenius.model.api.medication.nicotine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIShipmentResponse_APIShipmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<APIShipmentResponse.APIShipment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "statuses")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that passes
   * each element to the Status adapter rather than reading it as a raw map.
   */
  private val nullableListOfStatusAdapter: JsonAdapter<List<APIShipmentResponse.APIShipment.Status>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      APIShipmentResponse.APIShipment.Status::class.java), emptySet(), "statuses")

  @Volatile
  private var constructorRef: Constructor<APIShipmentResponse.APIShipment>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APIShipmentResponse.APIShipment)"

  override fun fromJson(reader: JsonReader): APIShipmentResponse.APIShipment {
    var id: Int? = null
    var statuses: List<APIShipmentResponse.APIShipment.Status>? = null
    // A set bit marks a defaulted parameter that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          statuses = nullableListOfStatusAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -4) {
      return APIShipmentResponse.APIShipment(
          id,
          statuses
      )
    }
    // Let the synthetic constructor fill in the defaults of the absent properties.
    val localConstructor: Constructor<APIShipmentResponse.APIShipment> = this.constructorRef
        ?: APIShipmentResponse.APIShipment::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The last two arguments are the presence mask, whose set bits mark the parameters to default,
    // and the marker slot, which is passed as null.
    return localConstructor.newInstance(
        id,
        statuses,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: APIShipmentResponse.APIShipment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("statuses")
    nullableListOfStatusAdapter.toJson(writer, value.statuses)
    writer.endObject()
  }
}
