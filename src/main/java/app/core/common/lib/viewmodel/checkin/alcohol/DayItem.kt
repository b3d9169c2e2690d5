package app.core.common.lib.viewmodel.checkin.alcohol

import androidx.databinding.ObservableFloat
import app.client.main.core.data.model.checkin.CheckInItem

/**
 * One day of the weekly alcohol check-in: its caption and the drinks entered for it.
 */
data class DayItem(val caption: String, val drinks: ObservableFloat) : CheckInItem
