package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import Ki.L_2
import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

class APIPersonalizationQuizConfig_AdditionalSettingsJsonAdapter(
  moshi: U_2
) : v_2<APIPersonalizationQuizConfig.AdditionalSettings>() {
  /**
   * Positions here must line up with the when in fromJson below.
   */
  private val options: z = z.a("minSelected", "maxSelected", "image", "infoText", "duration")

  /**
   * Boxed Int adapter so JSON null maps to null instead of failing as a primitive would; shared by
   * minSelected, maxSelected and duration.
   */
  private val nullableIntAdapter: v_2<Int?> = moshi.c(Int::class.javaObjectType, L_2.X,
      "minSelected")

  private val nullableStringAdapter: v_2<String?> = moshi.c(String::class.java, L_2.X, "image")

  override fun toString(): String =
      "GeneratedJsonAdapter(APIPersonalizationQuizConfig.AdditionalSettings)"

  override fun fromJson(reader: A_2): APIPersonalizationQuizConfig.AdditionalSettings {
    var minSelected: Int? = null
    var maxSelected: Int? = null
    var image: String? = null
    var infoText: String? = null
    var duration: Int? = null
    reader.d()
    while (reader.A()) {
      when (reader.l0(options)) {
        -1 -> {
          // Unrecognised keys are skipped along with their values, so parsing does not stop on
          // extra fields.
          reader.u0()
          reader.v0()
        }
        0 -> minSelected = nullableIntAdapter.fromJson(reader)
        1 -> maxSelected = nullableIntAdapter.fromJson(reader)
        2 -> image = nullableStringAdapter.fromJson(reader)
        3 -> infoText = nullableStringAdapter.fromJson(reader)
        4 -> duration = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.y()
    // Absent keys and JSON nulls both leave the matching setting null; nothing here checks that
    // minSelected is at most maxSelected.
    return APIPersonalizationQuizConfig.AdditionalSettings(
        minSelected = minSelected,
        maxSelected = maxSelected,
        image = image,
        infoText = infoText,
        duration = duration
    )
  }

  override fun toJson(writer: H_2, value_: APIPersonalizationQuizConfig.AdditionalSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every setting is written, including nulls, so the output always has all five keys.
    writer.d()
    writer.J("minSelected")
    nullableIntAdapter.toJson(writer, value_.minSelected)
    writer.J("maxSelected")
    nullableIntAdapter.toJson(writer, value_.maxSelected)
    writer.J("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.J("infoText")
    nullableStringAdapter.toJson(writer, value_.infoText)
    writer.J("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.z()
  }
}
