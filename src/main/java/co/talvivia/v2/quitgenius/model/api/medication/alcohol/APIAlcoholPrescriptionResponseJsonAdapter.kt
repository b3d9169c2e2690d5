/*
 * Converts APIAlcoholPrescriptionResponse to and from a JSON object with the keys success,
 * hasPrescription, prescriptionThroughDate and prescription. fromJson matches each key against
 * options, hands its value to a nested Moshi adapter, and records in a bitmask which keys
 * appeared. Keys that never appear take the class defaults. toJson writes all four keys in a fixed
 * order.
 */
package co.talvivia.v2.quitgenius.model.api.medication.alcohol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class APIAlcoholPrescriptionResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<APIAlcoholPrescriptionResponse>() {
  /**
   * selectName returns the position in this list, so branches 0 to 3 in fromJson must follow this
   * order. A key that matches none returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "hasPrescription", "prescriptionThroughDate", "prescription")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSuccess")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "prescriptionThroughDate")

  private val nullableAPIPrescriptionAdapter: JsonAdapter<APIAlcoholPrescriptionResponse.APIPrescription?> =
      moshi.adapter(APIAlcoholPrescriptionResponse.APIPrescription::class.java, emptySet(),
          "prescription")

  /**
   * Filled on first use by the defaults path. Two threads racing here only repeat the reflective
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<APIAlcoholPrescriptionResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(APIAlcoholPrescriptionResponse)"

  override fun fromJson(reader: JsonReader): APIAlcoholPrescriptionResponse {
    var isSuccess: Boolean? = null
    var hasPrescription: Boolean? = null
    var prescriptionThroughDate: Date? = null
    var prescription: APIAlcoholPrescriptionResponse.APIPrescription? = null
    // Starts with all bits set, and each key read clears its own bit, from bit 0 for success to
    // bit 3 for prescription. A bit still set later tells the constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isSuccess = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null stays null
          // and does not become the default false.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasPrescription = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          prescriptionThroughDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          prescription = nullableAPIPrescriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every key was present, so the plain constructor is enough
    // and no reflection is needed.
    return if (mask0 == 0xfffffff0.toInt()) {
      APIAlcoholPrescriptionResponse(
          isSuccess = isSuccess,
          hasPrescription = hasPrescription,
          prescriptionThroughDate = prescriptionThroughDate,
          prescription = prescription
      )
    } else {
      // At least one key was missing. For example, only success and prescription leaves 0xfffffff6
      // with bits 1 and 2 set, so hasPrescription becomes false and prescriptionThroughDate null.
      val localConstructor: Constructor<APIAlcoholPrescriptionResponse> = this.constructorRef ?:
          APIAlcoholPrescriptionResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Date::class.java,
              APIAlcoholPrescriptionResponse.APIPrescription::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 selects which defaults apply, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          isSuccess,
          hasPrescription,
          prescriptionThroughDate,
          prescription,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: APIAlcoholPrescriptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("hasPrescription")
    nullableBooleanAdapter.toJson(writer, value_.hasPrescription)
    writer.name("prescriptionThroughDate")
    nullableDateAdapter.toJson(writer, value_.prescriptionThroughDate)
    writer.name("prescription")
    nullableAPIPrescriptionAdapter.toJson(writer, value_.prescription)
    writer.endObject()
  }
}
