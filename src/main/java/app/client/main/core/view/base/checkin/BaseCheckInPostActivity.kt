package app.client.main.core.view.base.checkin

/**
 * Base of the screens shown after a check-in is answered.
 */
abstract class BaseCheckInPostActivity : BaseCheckInActivity()
