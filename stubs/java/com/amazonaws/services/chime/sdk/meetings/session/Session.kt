// Stand-in for the Amazon Chime SDK for Android (not served by the registries reached here): only the
// members the app calls. A meeting session joins at once and carries no media: no audio, no video tiles.
package com.amazonaws.services.chime.sdk.meetings.session

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

data class MediaPlacement(
    val audioFallbackUrl: String,
    val audioHostUrl: String,
    val signalingUrl: String,
    val turnControlUrl: String
)

data class Meeting(
    val externalMeetingId: String?,
    val mediaPlacement: MediaPlacement,
    val mediaRegion: String,
    val meetingId: String
)

data class Attendee(val attendeeId: String, val externalUserId: String, val joinToken: String)

data class CreateMeetingResponse(val meeting: Meeting)

data class CreateAttendeeResponse(val attendee: Attendee)

class MeetingSessionConfiguration(
    val createMeetingResponse: CreateMeetingResponse,
    val createAttendeeResponse: CreateAttendeeResponse
) {
    val meetingId: String get() = createMeetingResponse.meeting.meetingId
    val credentials: Attendee get() = createAttendeeResponse.attendee
}

enum class MeetingSessionStatusCode(val value: Int) {
    OK(0), Left(1), AudioJoinedFromAnotherDevice(2), AudioAuthenticationRejected(3),
    AudioDisconnected(9), AudioServerHungup(11), AudioCallEnded(12), VideoServiceFailed(14)
}

data class MeetingSessionStatus(val statusCode: MeetingSessionStatusCode?)

/** A session with no media: starting it connects audio at once and reports the member alone. */
class DefaultMeetingSession(
    val configuration: MeetingSessionConfiguration,
    val logger: Logger,
    val context: Context?
) {
    val audioVideo: AudioVideoFacade = NoMediaAudioVideoFacade(configuration, logger)
}

private class NoMediaAudioVideoFacade(
    private val configuration: MeetingSessionConfiguration,
    private val logger: Logger
) : AudioVideoFacade {
    private val audioVideoObservers = LinkedHashSet<AudioVideoObserver>()
    /**
     * Kept but never notified here; the SDK calls tile and device observers as tiles and audio
     * routes change.
     */
    private val videoTileObservers = LinkedHashSet<VideoTileObserver>()
    private val realtimeObservers = LinkedHashSet<RealtimeObserver>()
    private val deviceObservers = LinkedHashSet<DeviceChangeObserver>()
    private val devices = listOf(
        MediaDevice("Handset", MediaDeviceType.AUDIO_HANDSET),
        MediaDevice("Speaker", MediaDeviceType.AUDIO_BUILTIN_SPEAKER)
    )
    private var activeDevice: MediaDevice? = null
    private var started = false
    private var muted = false
    private val self get() = AttendeeInfo(configuration.credentials.attendeeId, configuration.credentials.externalUserId)

    /**
     * All callbacks run synchronously inside start(), audio then video then the joined attendee;
     * the SDK connects first and reports them later.
     */
    override fun start() {
        if (started) return
        started = true
        logger.log("AudioVideo", "joining meeting ${configuration.meetingId} without media")
        audioVideoObservers.toList().forEach { it.onAudioSessionStartedConnecting(false) }
        audioVideoObservers.toList().forEach { it.onAudioSessionStarted(false) }
        audioVideoObservers.toList().forEach { it.onVideoSessionStartedConnecting() }
        audioVideoObservers.toList().forEach { it.onVideoSessionStarted(MeetingSessionStatus(MeetingSessionStatusCode.OK)) }
        realtimeObservers.toList().forEach { it.onAttendeesJoined(arrayOf(self)) }
    }

    override fun stop() {
        if (!started) return
        started = false
        val ok = MeetingSessionStatus(MeetingSessionStatusCode.OK)
        audioVideoObservers.toList().forEach { it.onAudioSessionStopped(ok) }
        audioVideoObservers.toList().forEach { it.onVideoSessionStopped(ok) }
    }

    /**
     * Empty here; in the SDK these start or stop the camera and remote video, which bring tile
     * callbacks.
     */
    override fun startLocalVideo() {}
    override fun stopLocalVideo() {}
    override fun startRemoteVideo() {}
    override fun stopRemoteVideo() {}

    /**
     * Always true, notifying at once even before start; the SDK's mute returns false when it
     * fails.
     */
    override fun realtimeLocalMute(): Boolean {
        muted = true
        realtimeObservers.toList().forEach { it.onAttendeesMuted(arrayOf(self)) }
        return true
    }

    override fun realtimeLocalUnmute(): Boolean {
        muted = false
        realtimeObservers.toList().forEach { it.onAttendeesUnmuted(arrayOf(self)) }
        return true
    }

    /**
     * A fixed pair, unlike the SDK, which lists the audio routes the phone has.
     */
    override fun listAudioDevices(): List<MediaDevice> = devices
    override fun chooseAudioDevice(mediaDevice: MediaDevice) { activeDevice = mediaDevice }
    override fun getActiveAudioDevice(): MediaDevice? = activeDevice
    override fun bindVideoView(videoView: VideoRenderView, tileId: Int) {}
    override fun unbindVideoView(tileId: Int) {}
    override fun addAudioVideoObserver(observer: AudioVideoObserver) { audioVideoObservers.add(observer) }
    override fun removeAudioVideoObserver(observer: AudioVideoObserver) { audioVideoObservers.remove(observer) }
    override fun addVideoTileObserver(observer: VideoTileObserver) { videoTileObservers.add(observer) }
    override fun removeVideoTileObserver(observer: VideoTileObserver) { videoTileObservers.remove(observer) }
    override fun addRealtimeObserver(observer: RealtimeObserver) { realtimeObservers.add(observer) }
    override fun removeRealtimeObserver(observer: RealtimeObserver) { realtimeObservers.remove(observer) }
    override fun addDeviceChangeObserver(observer: DeviceChangeObserver) { deviceObservers.add(observer) }
    override fun removeDeviceChangeObserver(observer: DeviceChangeObserver) { deviceObservers.remove(observer) }
}
