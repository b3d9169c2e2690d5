/*
 * Holds one check-in message's image id, background colour string, title and message integers.
 */
package co.talvivia.v2.quitgenius.model.checkin

data class GenericCheckInMessage(val imageId:Int, val backgroundColor:String, val title:Int, val message:Int)
