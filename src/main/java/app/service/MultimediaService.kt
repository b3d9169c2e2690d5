package app.service

import android.content.Context
import android.net.Uri
import android.os.Looper
import app.download.FileDownloader
import logging.Logger
import com.fullstory.FS
import com.google.android.exoplayer2.ui.PlayerControlView
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MultimediaService
    @Inject
    constructor(
        private val context: Context,
    ) {
        interface MultimediaCallback {
            fun onReady()

            fun onEnded()
        }

        // Null after release(); getPlayer() rebuilds it on the next access.
        private var player: ih.z0_2? = null
        private var ended: Boolean = false
        // True means the next active state should fire onReady; it is set again when the timeline
        // changes for reason 0 or playback ends.
        private var needsReset: Boolean = true
        private val callbacks: ArrayList<MultimediaCallback> = arrayListOf()

        // A failed build is only logged, leaving player null so that getPlayer() tries again
        // later.
        init {
            try {
                initPlayer(context)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        // Adds and removes are synchronized, but the listener iterates callbacks without the lock.
        @Synchronized
        fun addCallback(multimediaServiceCallback: MultimediaCallback) {
            callbacks.add(multimediaServiceCallback)
        }

        // Recreates the player if it was released.
        fun getPlayer(): ih.z0_2 {
            if (player == null) {
                initPlayer(context)
            }
            return player!!
        }

        private fun initPlayer(context: Context) {
            val renderersFactory = wi.c_2(context)
            val dataSource: ih.m_2 = ih.m_2(context)
            val loadControl = ih.k_2()
            val looper: Looper = zi.z_2.n()
            val clock = zi.b_2.a
            val analyticsCollector = jh.x_2(clock)
            val bandwidthMeter = yi.m_2.j(context)
            // player is assigned before the block below so that getPlayer() returns this instance
            // and does not build another.
            player =
                ih.z0_2(
                    context,
                    dataSource,
                    renderersFactory,
                    ii.f_2(yi.o_2(context, null), oh.f_2()),
                    loadControl,
                    bandwidthMeter,
                    analyticsCollector,
                    clock,
                    looper,
                )

            with(getPlayer()) {
                // Starts paused at position 0 of the current window.
                s(false)
                j(r(), 0)
                c.o(
                    object : ih.r0_2.a_2 {
                        override fun A(error: ih.o0_2) {
                        }

                        override fun E(value: ih.r0_2.b_2) {
                        }

                        override fun I(
                            enabled: Boolean,
                            value: Int,
                        ) {
                        }

                        override fun L(
                            timeline: ih.b1_2,
                            reason: Int,
                        ) {
                            super.L(timeline, reason)
                            // Only a timeline change with reason 0 re-arms onReady; other reasons
                            // leave needsReset as it is.
                            if (reason == 0) {
                                needsReset = true
                            }
                        }

                        override fun N() {
                        }

                        override fun Q(active: Boolean) {
                            // onReady fires once per reset, on the first active event after
                            // needsReset was set.
                            if (active) {
                                if (needsReset) {
                                    needsReset = false
                                    try {
                                        // One throwing callback stops the rest of the list from
                                        // being notified; the exception is only logged.
                                        callbacks.forEach {
                                            it.onReady()
                                        }
                                    } catch (e: Exception) {
                                        Logger.logException(e)
                                    }
                                }
                            }
                        }

                        override fun b() {
                        }

                        override fun d() {
                        }

                        override fun e(value: Int) {
                        }

                        override fun f(value: Int) {
                        }

                        override fun g(
                            value: ih.e0_2,
                            reason: Int,
                        ) {
                        }

                        override fun h(
                            list: List<*>,
                        ) {
                        }

                        override fun j(enabled: Boolean) {
                        }

                        override fun l(
                            trackGroupArray: ii.e0_2,
                            selections: wi.h_2,
                        ) {
                        }

                        override fun m(value: Int) {
                        }

                        override fun o() {
                        }

                        override fun q(enabled: Boolean) {
                        }

                        override fun t(value: ih.n_2) {
                        }

                        override fun w(enabled: Boolean, state: Int) {
                            // Playback ended: notify callbacks, then pause and rewind.
                            if (state == 4) {
                                needsReset = true
                                try {
                                    callbacks.forEach {
                                        it.onEnded()
                                    }
                                } catch (e: Exception) {
                                    Logger.logException(e)
                                }
                                // Pausing and seeking to 0 lets the same source replay from the
                                // start when play is pressed.
                                getPlayer().s(false)
                                getPlayer().j(getPlayer().r(), 0)
                            }
                        }

                        override fun x(value: Int) {
                        }
                    },
                )
            }
        }

        fun release() {
            try {
                // N(false) runs before J(); player is cleared only if both succeed, otherwise the
                // old instance stays.
                getPlayer().N(false)
                getPlayer().J()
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
                // Only a file already on disk can be played; a missing one is logged and never
                // streamed from url.
                val file = FileDownloader.getDownloadFile(context, url)
                if (file.exists()) {
                    val fileUri = Uri.fromFile(file)
                    val audioSource =
                        ii.h_2(
                            fileUri,
                            yi.o_2(context, "ua"),
                            oh.f_2(),
                        )
                    with(getPlayer()) {
                        this.N(true)
                        // ended is never set to true here, so s() always receives false and a new
                        // file starts paused.
                        this.s(ended)
                        this.I(audioSource)
                    }
                } else {
                    throw RuntimeException("File '${file.absolutePath}' not found")
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        fun bindPlayerView(playerView: PlayerControlView) {
            playerView.apply {
                // Both skip steps are 10 s (10 * 1000 ms).
                setFastForwardIncrementMs(10 * 1000)
                setRewindIncrementMs(10 * 1000)
                player = this@MultimediaService.getPlayer()
                // -1 keeps the controls visible with no auto-hide timeout.
                showTimeoutMs = -1
            }
        }
    }
