/*
 * Binds the given video tile to the remote video surface. Nothing is bound when the view model has
 * no audio-video facade.
 */
package app.meeting

import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingActivity
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState

class ErrorHandler(
        private val activity: MeetingActivity
) : Function1<VideoTileState, Unit> {
    override fun invoke(state: VideoTileState) {
        with(activity) { viewModel.audioVideoFacade?.bindVideoView(viewBinding.remoteVideoSurface, state.tileId) }
    }
}
