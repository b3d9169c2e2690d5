/*
 * Serves craving messages in rotating order from one of two string arrays, chosen by isVaping, and
 * keeps track of which messages the user liked. The constructor builds the message list, then
 * reads the saved index, then loads the likes map, so each instance restores its state from two
 * settings files. getCravingMessage advances the index and saves it on every call. setLiked
 * updates the likes map, logs the change to analytics and saves the whole map.
 */
package co.talvivia.v2.quitgenius.model.craving

import android.content.Context

import app.download.SettingsStorage

import app.service.AnalyticsTracker

import co.talvivia.v2.quitgenius.R

class CravingToolboxTexts(private val context: Context, private val isVaping:Boolean) {

    companion object{
        private const val SETTINGS_NAME = "CravingToolboxTexts.dat"
        private const val SETTINGS_MESSAGE_INDEX = "MessageIndex"
        // Likes
        private const val SETTINGS_LIKES = "Likes.dat"
    }
    private var indexMessage = 0
    private val cravingMessageList = ArrayList<CravingMessage>()
    private val mapLikes :MutableMap<String, String>

    init {
        // The list must be filled first, because the default index read next is its last index.
        loadCravingMessageList()
        readCurrentSettings()
        mapLikes = SettingsStorage.loadSettings(context,
            SETTINGS_LIKES
        ).toMutableMap()
    }

    private fun loadCravingMessageList():Unit{
        val messageList = if(isVaping){
            context.resources.getStringArray(R.array.craving_messages_vaping)
        }else{
            context.resources.getStringArray(R.array.craving_messages_smoking)
        }
        var i = 0
        messageList.forEach {
            // Ids are the array positions, so a message's id equals its index in the list.
            cravingMessageList.add(CravingMessage(i++,it))
        }
    }

    // Read the saved message index, defaulting to the last message so the first shown is the first one
    private fun readCurrentSettings() {
        val map = SettingsStorage.loadSettings(context, SETTINGS_NAME)
        indexMessage = if (map.containsKey(SETTINGS_MESSAGE_INDEX)) {
            map[SETTINGS_MESSAGE_INDEX]!!.toInt()
        } else {
            cravingMessageList.lastIndex
        }
    }

    /**
     * Save the current message index
     */
    private fun writeCurrentSettings() {
        val map: MutableMap<String, String> = HashMap()
        map[SETTINGS_MESSAGE_INDEX] = (indexMessage).toString()
        SettingsStorage.saveSettings(context, SETTINGS_NAME, map)
    }

    /**
     * Returns the next craving message, wrapping around at the end of the list
     */
    fun getCravingMessage():CravingMessage{
        indexMessage += 1
        if(indexMessage >= cravingMessageList.size){
            indexMessage = 0
        }
        writeCurrentSettings()
        return cravingMessageList[indexMessage]
    }

    fun setLiked(id:Int, isLiked:Boolean, analyticsService: AnalyticsTracker):Unit{
        val key = id.toString()
        if(isLiked){
            // The id is stored as both key and value; isLiked checks only whether the key is
            // present.
            mapLikes[key] = key
            analyticsService.logLike(isLiked, id)
        }else{
            // Unliking an id that was never liked logs nothing, but the map is still saved below.
            if(mapLikes.containsKey(key)){
                mapLikes.remove(key)
                analyticsService.logLike(isLiked, id)
            }
        }
        SettingsStorage.saveSettings(context, SETTINGS_LIKES, mapLikes)
    }

    fun isLiked(id:Int):Boolean{
        return mapLikes.containsKey(id.toString())
    }
}
