package app.medication

import logging.Logger
import co.talvivia.v2.quitgenius.model.medication.Prescription
import wq.b0_2

internal suspend fun PrescriptionRepository.getPrescription(): Prescription? {
    // When the cache is valid, the stored value is returned as is and no network request is
    // made.
    if (prescriptionCache.isValid()) {
        return b0_2.F(prescriptionCache.current())
    }

    val fresh: Prescription? = try {
        PrescriptionRepository.PrescriptionMapper.toPrescription(api.getAlcoholMedication())
    } catch (throwable: Throwable) {
        Logger.logError(throwable)
        null
    }
    fresh?.let { prescriptionCache.store(it) }
    return b0_2.F(prescriptionCache.current())
}
