/*
 * Moshi-mapped shipment result: a success flag read from the success key, plus an optional
 * shipment with an id and a list of dated status entries, all nullable.
 */
package co.talvivia.v2.quitgenius.model.api.medication.nicotine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class APIShipmentResponse(
  @Json(name = "success")
  val isSuccess: Boolean? = false,
  val shipment: APIShipment? = null
) {
  @JsonClass(generateAdapter = true)
  data class APIShipment(val id: Int? = null, val statuses: List<Status>? = emptyList()) {
    @JsonClass(generateAdapter = true)
    data class Status(val status: String? = null, val created: Date? = null)
  }
}
