/*
 * Records which nicotine replacement products the user has; both default to false.
 */
package co.talvivia.v2.quitgenius.model.user

data class UserMedication(val hasNicotineGum: Boolean = false, val hasNicotinePatches: Boolean = false)
