package app.usecase.medication

import app.medication.ShipmentRepository
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.medication.Shipment
import javax.inject.Inject

/**
 * Declares no get override here, so it relies on what UseCase itself provides.
 */
class ShipmentUseCase @Inject constructor(
    private val shipmentRepository: ShipmentRepository
) : UseCase<Shipment?, NoParams>()
