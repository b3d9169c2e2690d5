/*
 * Fetches the latest shipment from the API and turns it into a Shipment that keeps only the status
 * values it recognizes. getShipment runs the request on the IO dispatcher and maps the result only
 * when the response reports success. A thrown error or an unsuccessful response gives null.
 */
package app.medication

import co.talvivia.v2.quitgenius.model.api.medication.nicotine.APIShipmentResponse
import co.talvivia.v2.quitgenius.model.medication.Shipment
import app.network.QuitGeniusApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ShipmentRepository @Inject constructor(private val quitGeniusApi: QuitGeniusApi) {

    object ShipmentMapper {
        fun toShipment(shipment: APIShipmentResponse.APIShipment?): Shipment {
            // Unknown status strings are dropped, so ["created", "shipped"] gives [Created]; a
            // null shipment or status list gives an empty list.
            val statuses = shipment?.statuses?.mapNotNull { status ->
                when (status.status) {
                    "created" -> Shipment.Status.Created
                    "rejected" -> Shipment.Status.Rejected
                    "approved" -> Shipment.Status.Approved

                    else -> null
                }
            } ?: emptyList()
            return Shipment(statuses)
        }
    }

    suspend fun getShipment(): Shipment? {
        val response = try {
            withContext(Dispatchers.IO) {
                quitGeniusApi.getLatestShipment()
            }
        } catch (throwable: Throwable) {
            return null
        }

        return try {
            // isSuccess is compared to true, so a null flag counts as failure.
            if (response.isSuccess == true) {
                ShipmentMapper.toShipment(response.shipment)
            } else {
                null
            }
        } catch (throwable: Throwable) {
            null
        }
    }
}
