package co.talvivia.v2.quitgenius.model.journey

import android.content.Context
import android.webkit.URLUtil
import java.io.File

data class Option(
    val id: Int,
    val title: String,
    val isCorrect: Boolean? = false,
    val mediaUrl: String? = null,
    val score: Int? = null
) {
    var isSelected: Boolean = false

    var isHighlighted: Boolean = false

    /**
     * Returns the locally stored media file for the current [Option].
     *
     * @return The [File] in the app's files directory, or null if it does not exist.
     */
    fun getFullPathMediaName(context: Context): File? {
        // The local name is derived from the URL alone, so two options whose URLs give the same
        // file name share one file.
        val fileName = URLUtil.guessFileName(mediaUrl, null, null)
        val file = File(context.filesDir, fileName)
        return if (file.exists()) file else null
    }

    /**
     * Any non-null value not starting with "http" counts as a resource, including "https"-less
     * relative paths.
     */
    fun isResourceMedia() = mediaUrl != null && !mediaUrl.startsWith("http")
}
