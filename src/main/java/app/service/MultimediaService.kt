/*
 * Keeps one audio player for the app, builds it lazily and rebuilds it after release, and tells
 * registered callbacks when playback starts and when it ends. initPlayer builds the player, leaves
 * it paused at the start and attaches a listener. Every other method reaches the player through
 * getPlayer, so any call after release or after a failed build creates a new player. playFile
 * loads an existing local file in a paused state, and bindPlayerView attaches a control view. The
 * listener's handlers share the needsReset flag, which makes onReady fire only on the first start
 * after a reset, not on every resume.
 */
package app.service

import android.content.Context
import android.net.Uri
import android.os.Looper
import app.download.FileDownloader
import logging.Logger
import com.fullstory.FS
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MultimediaService
    @Inject
    constructor(
        private val context: Context,
    ) {
        // Both methods are called from the player listener, on the looper chosen in initPlayer.
        interface MultimediaCallback {
            fun onReady()

            fun onEnded()
        }

        private var player: SimpleExoPlayer? = null
        var ended: Boolean = false
        // Starts true, so the first time playback begins onReady fires. The listener clears it on
        // that start and sets it again on a timeline change with reason 0 or on STATE_ENDED.
        private var needsReset: Boolean = true
        // The list survives release, because the listener attached to a rebuilt player reads this
        // same list.
        val callbacks: ArrayList<MultimediaCallback> = arrayListOf()

        init {
            // A failed build is only logged and leaves player null, so the first getPlayer call
            // tries again and that time lets the exception reach its caller.
            try {
                initPlayer(context)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        @Synchronized
        fun addCallback(multimediaServiceCallback: MultimediaCallback) {
            // Duplicates are not checked, so a callback added twice is notified twice per event
            // and needs two removeCallback calls.
            callbacks.add(multimediaServiceCallback)
        }

        // Recreates the player if it was released.
        fun getPlayer(): SimpleExoPlayer {
            if (player == null) {
                initPlayer(context)
            }
            // The !! holds because initPlayer either assigns player or throws before returning.
            return player!!
        }

        private fun initPlayer(context: Context) {
            val trackSelector = DefaultTrackSelector(context)
            val renderersFactory = DefaultRenderersFactory(context)
            val loadControl = DefaultLoadControl()
            // The player is bound to the looper of the building thread, or to the main looper when
            // that thread has none, and its listener callbacks arrive there.
            val looper: Looper = Util.getCurrentOrMainLooper()
            val clock = Clock.DEFAULT
            val analyticsCollector = AnalyticsCollector(clock)
            val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
            player =
                SimpleExoPlayer.Builder(context, renderersFactory)
                    .setTrackSelector(trackSelector)
                    .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSourceFactory(context, null as String?), DefaultExtractorsFactory()))
                    .setLoadControl(loadControl)
                    .setBandwidthMeter(bandwidthMeter)
                    .setAnalyticsCollector(analyticsCollector)
                    .setClock(clock)
                    .setLooper(looper)
                    .build()

            // getPlayer returns the instance assigned just above, so it does not recurse into
            // initPlayer.
            with(getPlayer()) {
                playWhenReady = false
                seekTo(currentWindowIndex, 0)
                addListener(
                    object : Player.Listener {
                        override fun onTimelineChanged(
                            timeline: Timeline,
                            reason: Int,
                        ) {
                            // Only reason 0 counts as a reset. Other timeline changes leave the
                            // flag as it is.
                            if (reason == 0) {
                                needsReset = true
                            }
                        }

                        override fun onIsPlayingChanged(active: Boolean) {
                            if (active) {
                                if (needsReset) {
                                    needsReset = false
                                    // If one callback throws, the callbacks after it are skipped
                                    // for this event and the exception is only logged. The same
                                    // holds for onEnded below.
                                    try {
                                        callbacks.forEach {
                                            it.onReady()
                                        }
                                    } catch (e: Exception) {
                                        Logger.logException(e)
                                    }
                                }
                            }
                        }

                        override fun onPlayerStateChanged(enabled: Boolean, state: Int) {
                            // Playback ended: notify callbacks, then pause and rewind.
                            if (state == Player.STATE_ENDED) {
                                // Setting the flag here means the next start after an end fires
                                // onReady again.
                                needsReset = true
                                try {
                                    callbacks.forEach {
                                        it.onEnded()
                                    }
                                } catch (e: Exception) {
                                    Logger.logException(e)
                                }
                                getPlayer().playWhenReady = false
                                getPlayer().seekTo(getPlayer().currentWindowIndex, 0)
                            }
                        }
                    },
                )
            }
        }

        fun pause() {
            // needsReset stays false, so resuming after a pause does not fire onReady.
            getPlayer().playWhenReady = false
        }

        fun release() {
            try {
                // stop runs before release; player is cleared only if both succeed, otherwise the
                // old instance stays.
                getPlayer().stop(false)
                getPlayer().release()
                // The next getPlayer builds a new player with a fresh listener. needsReset and
                // callbacks carry over unchanged.
                player = null
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        @Synchronized
        fun removeCallback(multimediaServiceCallback: MultimediaCallback) {
            try {
                callbacks.remove(multimediaServiceCallback)
            } catch (e: Exception) {
                FS.log_e("MultimediaService", "", e)
            }
        }

        fun playFile(
            context: Context,
            url: String?,
        ) {
            try {
                // Only a file that already exists is played.
                val file = FileDownloader.getDownloadFile(context, url)
                if (file.exists()) {
                    val fileUri = Uri.fromFile(file)
                    // A prebuilt source with user agent "ua" is set directly, which bypasses the
                    // media source factory given to the builder in initPlayer.
                    val audioSource =
                        ProgressiveMediaSource.Factory(
                            DefaultDataSourceFactory(context, "ua"),
                            DefaultExtractorsFactory(),
                        ).createMediaSource(MediaItem.fromUri(fileUri))
                    with(getPlayer()) {
                        // stop(true) also resets the player, clearing the previous item and
                        // position before the new source is set.
                        this.stop(true)
                        // ended is never set to true here, so playWhenReady is always false and a
                        // new file starts paused.
                        this.playWhenReady = ended
                        this.setMediaSource(audioSource)
                        // prepare starts loading. Playback begins only when another caller sets
                        // playWhenReady, and that start fires onReady if needsReset is set.
                        this.prepare()
                    }
                } else {
                    // Thrown only to reach the catch below, so a missing file is logged and the
                    // call returns without touching the player.
                    throw RuntimeException("File '${file.absolutePath}' not found")
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        fun bindPlayerView(playerView: PlayerControlView) {
            playerView.apply {
                // 10 * 1000 = 10000 ms, so each fast-forward or rewind press moves ten seconds.
                setFastForwardIncrementMs(10 * 1000)
                setRewindIncrementMs(10 * 1000)
                // PlayerControlView has its own getPlayer, so the qualifier is needed to call the
                // service's method. The assignment sets the view's player, not the service field.
                player = this@MultimediaService.getPlayer()
                // A negative timeout keeps the controls shown instead of hiding them after a
                // delay.
                showTimeoutMs = -1
            }
        }
    }
