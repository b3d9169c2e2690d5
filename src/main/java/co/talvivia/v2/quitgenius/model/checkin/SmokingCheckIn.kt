/*
 * Records whether a check-in was smoke free, with an optional CO level.
 */
package co.talvivia.v2.quitgenius.model.checkin

data class SmokingCheckIn (val isSmokeFree:Boolean, val coLevel:Float?=null)
