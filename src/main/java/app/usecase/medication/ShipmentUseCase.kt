package app.usecase.medication

import app.medication.ShipmentRepository
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.medication.Shipment
import javax.inject.Inject

/**
 * The latest shipment, or null when it cannot be fetched.
 */
class ShipmentUseCase @Inject constructor(
    private val shipmentRepository: ShipmentRepository
) : UseCase<Shipment?, NoParams>() {
    override suspend fun get(params: NoParams): Shipment? = shipmentRepository.getShipment()
}
