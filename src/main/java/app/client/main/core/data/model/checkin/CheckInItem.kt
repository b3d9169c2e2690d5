package app.client.main.core.data.model.checkin

/**
 * One row of a check-in list.
 */
interface CheckInItem
