/*
 * Shows or hides the local video preview. A null tile state hides the surface; otherwise the
 * surface is shown and bound to that tile's id.
 */
package app.meeting

import android.view.View
import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingActivity
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState

class ParticipantsHandler(
        private val activity: MeetingActivity
) : Function1<VideoTileState?, Unit> {
    override fun invoke(state: VideoTileState?) {
        with(activity) {
            if (state == null) {
                viewBinding.localVideoSurface.visibility = View.GONE
            } else {
                viewBinding.localVideoSurface.visibility = View.VISIBLE
                // The surface is already visible at this point even if the facade is null, in
                // which case no tile is bound to it.
                viewModel.audioVideoFacade?.bindVideoView(viewBinding.localVideoSurface, state.tileId)
            }
        }
    }
}
