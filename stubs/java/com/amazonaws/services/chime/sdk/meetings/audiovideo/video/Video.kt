// Stand-in for the Amazon Chime SDK for Android (not served by the registries reached here): only the
// members the app calls. A meeting session joins at once and carries no media: no audio, no video tiles.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class VideoTileState(val tileId: Int, val attendeeId: String, val isLocalTile: Boolean)

data class RemoteVideoSource(val attendeeId: String)

interface VideoTileObserver {
    fun onVideoTileAdded(tileState: VideoTileState)
    fun onVideoTileRemoved(tileState: VideoTileState)
    fun onVideoTilePaused(tileState: VideoTileState)
    fun onVideoTileResumed(tileState: VideoTileState)
    fun onVideoTileSizeChanged(tileState: VideoTileState)
}

/**
 * Empty marker here; the SDK's render view also takes video frames.
 */
interface VideoRenderView

/** A surface a video tile is bound to; with no media it stays empty. */
open class DefaultVideoRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), VideoRenderView
