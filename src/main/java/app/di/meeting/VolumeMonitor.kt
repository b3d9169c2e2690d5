/*
 * Logs the voice-call stream volume when monitoring starts and again whenever a system setting
 * changes, also recording it under "outputVolume". The single observer is kept in volumeObserver
 * so stopMonitoring can unregister it.
 */
package app.di.meeting

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.provider.Settings
import logging.Logger
import javax.inject.Inject

class VolumeMonitor @Inject constructor(private val context: Context) {

    private var volumeObserver: VolumeObserver? = null

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** Starts logging the call volume and every later change of the system volume settings. */
    fun monitor() {
        // The null check makes repeated calls register only one observer.
        if (volumeObserver == null) {
            volumeObserver = VolumeObserver(audioManager).also {
                context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, it)
            }
        }
    }

    fun stopMonitoring() {
        volumeObserver?.let { context.contentResolver.unregisterContentObserver(it) }
        // Clearing the field lets a later monitor call register a new observer; calling this while
        // not monitoring does nothing.
        volumeObserver = null
    }

    class VolumeObserver(private val audioManager: AudioManager) : ContentObserver(null) {

        /**
         * Runs at construction, so the starting volume is logged before any change arrives.
         */
        init {
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
            Logger.log("VolumeLevel: $volume", null)
            Logger.setValue("outputVolume", "$volume")
        }

        override fun deliverSelfNotifications(): Boolean = false

        /**
         * Fires on any change under the system settings URI, not only volume changes, so the same
         * volume may be logged more than once.
         */
        override fun onChange(selfChange: Boolean) {
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
            Logger.log("VolumeLevelChanged: $volume", null)
            Logger.setValue("outputVolume", "$volume")
        }
    }
}
