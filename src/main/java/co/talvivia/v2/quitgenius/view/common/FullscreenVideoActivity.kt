/*
 * Full-screen video player launched by the companion's intent builders. The extras carry the file
 * path, name, orientation, prompt index, start time and subtitles path. onCreate reads them with
 * fallbacks and hands preparation and completion to SubtitleVideoPreparedListener and
 * VideoCompletionListener. It logs PlayVideo and, for a prompt index above -1, a toolbox technique
 * event. Back press returns the current playback position to the caller under RESULT_CANCELED.
 */
package co.talvivia.v2.quitgenius.view.common

import ai.talvivia.common.base.QGActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import android.widget.MediaController
import app.databinding.VideoBindingBase
import app.journey.ui.SubtitleVideoPreparedListener
import app.journey.ui.VideoCompletionListener
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class FullscreenVideoActivity: Hilt_FullscreenVideoActivity() {

    val viewBinding: VideoBindingBase by dataBinding(R.layout.activity_fullscreen_video)

    companion object {

        // The prompt index is stored as given. A value of -1 or below suppresses the technique
        // event in onCreate, and the same value goes to the completion listener.
        fun createIntent(context: Context?, videoName: String, videoPath: String, promptIndex: Int): Intent {
            val  toVideoPlayer: Intent = Intent(context, FullscreenVideoActivity::class.java)
            toVideoPlayer.putExtra("videoName",videoName)
            toVideoPlayer.putExtra("filename", videoPath)
            // Both builders request portrait; onCreate applies only orientation values above -1.
            toVideoPlayer.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            toVideoPlayer.putExtra("promptIndex", promptIndex)
            return toVideoPlayer
        }

        // Fixes promptIndex at -1, so no ToolboxTechniqueStarted event is logged, and starts at 0.
        // Null arguments become null extras, so a null videoPath means nothing is played.
        fun createIntentWithSubtitles(context: Context?, videoName: String?, videoPath: String?, subtitlesPath: String?): Intent {
            val  toVideoPlayer: Intent = Intent(context, FullscreenVideoActivity::class.java)
            toVideoPlayer.putExtra("videoName",videoName)
            toVideoPlayer.putExtra("filename", videoPath)
            toVideoPlayer.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            toVideoPlayer.putExtra("promptIndex", -1)
            toVideoPlayer.putExtra("startTime", 0)
            toVideoPlayer.putExtra("subtitlesPath", subtitlesPath)
            return toVideoPlayer
        }
    }

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onBackPressed() {
        val resultData = Intent()
        // VideoView reports the position in milliseconds; it rides in the result data alongside
        // RESULT_CANCELED.
        resultData.putExtra("videoPosition", viewBinding.videoView.currentPosition)
        setResult(Activity.RESULT_CANCELED, resultData)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the flag as both value and mask turns full screen on without touching other
        // window flags.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Anchored to the video view so the playback controls attach to it.
        val mediaController = MediaController(this)
        mediaController.setAnchorView(viewBinding.videoView)
        viewBinding.videoView.setMediaController(mediaController)
        val filename = intent?.getStringExtra("filename")
        val videoName = intent?.getStringExtra("videoName")
        // Stays nullable when there is no intent; the -1 default means the orientation is left
        // alone at the check below.
        val orientation = intent?.getIntExtra(
            "orientation",
            -1
        )
        // The elvis fallback covers a null intent, giving the same -1 as a missing extra;
        // startTime does the same with 0.
        val promptIndex = intent?.getIntExtra(
            "promptIndex",
            -1
        ) ?: -1
        val startTime = intent?.getIntExtra(
            "startTime",
            0
        ) ?: 0
        val subtitlesPath = intent?.getStringExtra("subtitlesPath")
        if (orientation != null && orientation > -1) {
            requestedOrientation = orientation
        }
        // Without a filename, no video is loaded and no listeners are set, but the analytics below
        // still run.
        if (filename != null) {
            viewBinding.videoView.setVideoPath(filename)
            viewBinding.videoView.setOnPreparedListener(
                SubtitleVideoPreparedListener(
                    subtitlesPath,
                    this,
                    viewBinding.videoView,
                    startTime
                )
            )
            viewBinding.videoView.setOnCompletionListener(
                VideoCompletionListener(
                    this,
                    promptIndex
                )
            )
        }
        // PlayVideo is always logged; only the VideoName property depends on the extra.
        if (videoName == null) {
            analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.PlayVideo, null)
        } else {
            analyticsService.trackEvent(
                AnalyticsTracker.AnalyticsEvent.PlayVideo,
                mapOf("VideoName" to videoName)
            )
        }

        // For example, createIntent with promptIndex 2 logs Technique Distraction and PromptIndex
        // 2. Intents from createIntentWithSubtitles never reach this branch.
        if (promptIndex > -1) {
            val eventProps = HashMap<String, Any>()
            eventProps["Technique"] = "Distraction"
            eventProps["PromptIndex"] = promptIndex
            analyticsService.logEvent(
                AnalyticsTracker.AnalyticsEvent.ToolboxTechniqueStarted,
                eventProps
            )
        }
    }
}
