/*
 * Describes one craving tool with its texts, image, length, an optional file name and a type
 * string compared against the companion constants.
 */
package co.talvivia.v2.quitgenius.model.craving

data class CravingTool(val id:Int,
                  val title:String,
                  val descriptionShort:String?=null,
                  val descriptionLong:String?=null,
                  val technique: String,
                  val imageName:String,
                  val imageResId:Int=0,
                  val length:Int,
                  val fileName:String?,
                  val type:String){

    companion object{
        const val TYPE_ANIMATION = "animation"
        const val TYPE_VIDEO = "video"
        const val TYPE_AUDIO = "audio"
        const val TYPE_INTERACTIVE = "interactive"
    }
}
