/*
 * Pairs a craving message's text with its integer id.
 */
package co.talvivia.v2.quitgenius.model.craving

data class CravingMessage(val id:Int,val text:String)
