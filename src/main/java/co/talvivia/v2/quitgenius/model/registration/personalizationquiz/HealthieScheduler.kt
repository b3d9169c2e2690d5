package co.talvivia.v2.quitgenius.model.registration.personalizationquiz

/**
 * Represents Healthie scheduler url.
 */
data class HealthieScheduler(
  val schedulerUrl: String
)
