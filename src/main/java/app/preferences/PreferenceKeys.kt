/*
 * Holds the typed DataStore preference keys used across the app. Stored values are matched by each
 * key's name string and type. Changing either one means values saved under the old key are no
 * longer read.
 */
package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

object PreferenceKeys {
  val lastStageStartedKey = intPreferencesKey("lastStageStarted")
  val progressTabBadgeVisibleKey = booleanPreferencesKey("isProgressTabBadgeVisible")
  val tobaccoProgressBadgeVisibleKey = booleanPreferencesKey("isTobaccoProgressBadgeVisible")
  val customVapeDevicesKey = stringSetPreferencesKey("customVapeDevices")
  val lastSeenAnnouncementKey = intPreferencesKey("lastSeenAnnouncement")
  /**
   * Holds a Long value, like bellaVioCompleteKey, rather than a boolean.
   */
  val bellaVioDismissedKey = longPreferencesKey("isBellaVioDismissed")
  val bellaVioCompleteKey = longPreferencesKey("bellaVioComplete")
  val checkInSplashCounterKey = intPreferencesKey("checkInSplashCounter")
  val lastActionCompletedKey = longPreferencesKey("lastActionCompleted")
  val appointmentBookingConfirmationTimestampKey = longPreferencesKey("appointmentBookingConfirmationTimestamp")
  val profileTooltipVisibleKey = booleanPreferencesKey("isProfileTooltipVisible")
}
