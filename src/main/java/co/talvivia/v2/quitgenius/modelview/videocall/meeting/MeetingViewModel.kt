/*
 * Runs one appointment's audio or video call on the Chime SDK and exposes its state to data-bound
 * UI. On creation it fetches meeting details through the join use case, builds an
 * AudioVideoFacade, registers itself as the SDK's observer and starts the session and remote
 * video. UI toggles for camera, mic and speaker reach the facade through property-changed
 * callbacks, so they do nothing until the facade exists. SDK callbacks move the base state, fill
 * the tile LiveData, start a one-second elapsed-time timer and emit error or call-ended events.
 * Lifecycle pause and resume turn the camera off and back on, and onCleared unregisters callbacks
 * and stops the timer and volume monitoring.
 */
package co.talvivia.v2.quitgenius.modelview.videocall.meeting

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.meeting.DefaultSession
import app.di.meeting.ElapsedTimeUpdater
import app.di.meeting.ExceptionReporter
import app.di.meeting.VolumeMonitor
import appointment.JoinAppointmentUseCase
import app.mvvm.BaseViewModel2
import app.mvvm.BaseViewModel2.State
import app.mvvm.ViewModelEvent
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import io.reactivex.rxjava3.core.Observable as RxObservable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as its own listener: createAndJoinMeeting registers it with the facade as video tile,
 * audio/video, device change and realtime observer, and it reacts to host lifecycle through
 * DefaultLifecycleObserver.
 */
class MeetingViewModel @Inject constructor(
    val context: Context,
    val joinAppointmentUseCase: JoinAppointmentUseCase,
    val meetingSessionFactory: DefaultSession,
    val volumeUpdateLogger: VolumeMonitor,
    stateHandle: SavedStateHandle
) : BaseViewModel2<MeetingViewModel.MeetingState>(),
    VideoTileObserver,
    AudioVideoObserver,
    DeviceChangeObserver,
    RealtimeObserver,
    DefaultLifecycleObserver {

    /**
     * One-off events passed to emitEvent rather than kept as the base state; ErrorState carries
     * text meant for the user.
     */
    sealed class MeetingState : ViewModelEvent {
        class ErrorState(val message: String) : MeetingState()
        class CallEndedState : MeetingState()
        object PoorConnectionState : MeetingState()
    }

    /**
     * Stays null until createAndJoinMeeting runs and goes back to null in releaseMeetingSession,
     * so every use outside that method goes through a safe call.
     */
    var audioVideoFacade: AudioVideoFacade? = null
    /**
     * Set true when a left-attendee batch has at most one entry and false when a joined batch has
     * more than one; onVideoSessionStopped releases the session only while it is true or
     * callEnding is set.
     */
    var memberAbsent = false
    /**
     * Camera state captured in onPause and read back in onResume.
     */
    var resumeVideoOnRejoin = false
    /**
     * When true, onVideoSessionStopped skips its one-second wait and releases the session whatever
     * memberAbsent says.
     */
    var callEnding = false
    /**
     * Logged as the total time when the video session stops with status OK.
     */
    var callDuration = 0L
    val durationText = ObservableField("")
    /**
     * One-second interval subscription created at most once, on the first joined batch with more
     * than one attendee; disposed and cleared in onCleared.
     */
    var pollTimer: Disposable? = null
    /**
     * Pending overlay-hide coroutine; kept so a new autoHideOverlay call can cancel it.
     */
    var autoHideJob: Job? = null

    /**
     * Set when the SDK adds a local tile and cleared when a local tile is removed.
     */
    val localVideoTile = MutableLiveData<VideoTileState?>()
    /**
     * Set when a remote tile is added; removal compares against its tileId but never clears it.
     */
    val remoteVideoTile = MutableLiveData<VideoTileState?>()

    /**
     * Lazy navigation argument: a missing key or a value of another type makes requireNotNull
     * throw IllegalArgumentException with the key name as message.
     */
    val practitionerName: String by lazy {
        requireNotNull(stateHandle.get<Any>("practitionerName") as? String) { "practitionerName" }
    }
    val overlayVisible = ObservableBoolean(true)
    val statusText = ObservableField(" ")
    val cameraOn = ObservableBoolean(false)
    val micOn = ObservableBoolean(true)
    /**
     * True means pickAudioOutput picks the best-ranked non-speaker device; false means it looks
     * only for the built-in speaker.
     */
    val speakerOff = ObservableBoolean(true)
    val videoTilesVisible = ObservableBoolean(true)

    val appointmentId: Int by lazy {
        requireNotNull(stateHandle.get<Any>("appointmentId") as? Int) { "appointmentId" }
    }
    val isVideoCall: Boolean by lazy {
        requireNotNull(stateHandle.get<Any>("isVideoCall") as? Boolean) { "isVideoCall" }
    }

    /**
     * ObservableBoolean notifies only when the value actually changes, so setting cameraOn to its
     * current value does not restart or stop local video.
     */
    val cameraCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            Logger.d("onPropertyChanged (${cameraOn.get()}): isCameraOnChangedCallback")
            if (cameraOn.get()) {
                audioVideoFacade?.startLocalVideo()
            } else {
                audioVideoFacade?.stopLocalVideo()
            }
        }
    }

    val micCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            Logger.d("onPropertyChanged (${micOn.get()}): isMutedOnChangedCallback")
            if (micOn.get()) {
                audioVideoFacade?.realtimeLocalUnmute()
            } else {
                audioVideoFacade?.realtimeLocalMute()
            }
        }
    }

    /**
     * Re-runs the output choice with the facade's current device list; with no facade the list is
     * empty and nothing is chosen.
     */
    val speakerCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            Logger.d("onPropertyChanged (${speakerOff.get()}): isSpeakerOffChangedCallback")
            pickAudioOutput(audioVideoFacade?.listAudioDevices() ?: emptyList())
        }
    }

    /**
     * ButtonClickedEvent is the state used while waiting for the other side: onAttendeesJoined
     * moves to ConnectedEvent only from it, and a leave or dropped audio session returns to it.
     */
    init {
        updateState(State.ButtonClickedEvent)
        // The callbacks are attached before any toggle is set, so the sets made in
        // onAudioSessionStarted reach the facade.
        cameraOn.addOnPropertyChangedCallback(cameraCallback)
        micOn.addOnPropertyChangedCallback(micCallback)
        speakerOff.addOnPropertyChangedCallback(speakerCallback)

        // First read of isVideoCall; a missing argument throws here, while the view model is being
        // built.
        videoTilesVisible.set(isVideoCall)

        Logger.d("fetchMeetingDetails")
        // The lookup runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it returns.
        viewModelScope.launch { fetchMeetingDetails() }
        autoHideOverlay()
        volumeUpdateLogger.monitor()
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Turns the camera back on only if it was on at the last pause; the set goes through
     * cameraCallback to startLocalVideo.
     */
    override fun onResume(owner: LifecycleOwner) {
        Logger.d("Member rejoined call")
        if (resumeVideoOnRejoin) {
            Logger.d("Member rejoined call, resuming video")
            cameraOn.set(true)
        }
    }

    /**
     * The current camera state must be saved before it is switched off, or resumeVideoOnRejoin
     * would always be false.
     */
    override fun onPause(owner: LifecycleOwner) {
        Logger.d("Member leaving call, disabling video")
        resumeVideoOnRejoin = cameraOn.get()
        cameraOn.set(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    /**
     * Unhooks the toggle callbacks first, so no toggle change during teardown reaches the facade.
     */
    override fun onCleared() {
        Logger.d("Call ended")
        cameraOn.removeOnPropertyChangedCallback(cameraCallback)
        micOn.removeOnPropertyChangedCallback(micCallback)
        speakerOff.removeOnPropertyChangedCallback(speakerCallback)
        audioVideoFacade?.removeVideoTileObserver(this)
        audioVideoFacade?.removeAudioVideoObserver(this)
        audioVideoFacade?.removeRealtimeObserver(this)
        Logger.removeTag("chime_meeting")
        pollTimer?.dispose()
        pollTimer = null
        volumeUpdateLogger.stopMonitoring()
        super.onCleared()
    }

    /**
     * A null result means no meeting could be joined; otherwise first and second are the Meeting
     * and the Attendee for this member.
     */
    private suspend fun fetchMeetingDetails() {
        val result = joinAppointmentUseCase(JoinAppointmentUseCase.Params(appointmentId))
        if (result != null) {
            createAndJoinMeeting(
                meeting = result.first,
                attendee = result.second
            )
        } else {
            handleMeetingJoinFailure(null)
        }
    }

    /**
     * Picks the user text by substring: "404 Not Found" gives "No active call found", while null
     * gives the generic text because null?.contains is not true.
     */
    private fun handleMeetingJoinFailure(error: String?) {
        Logger.e("Failed to get meeting details, error: $error")
        val errMsg = if (error?.contains("Not Found") == true) {
            "No active call found"
        } else {
            "Video calls are currently unavailable, please try again soon"
        }
        emitEvent(MeetingState.ErrorState(errMsg))
    }

    /**
     * Registers every observer before start(), so callbacks raised by starting the session reach
     * this object.
     */
    private fun createAndJoinMeeting(
        meeting: Meeting,
        attendee: Attendee
    ) {
        audioVideoFacade = meetingSessionFactory.getSession(meeting, attendee)
        Logger.redirectLogger(audioVideoFacade!!, context)
        audioVideoFacade!!.addVideoTileObserver(this)
        audioVideoFacade!!.addAudioVideoObserver(this)
        audioVideoFacade!!.addDeviceChangeObserver(this)
        audioVideoFacade!!.addRealtimeObserver(this)

        Logger.d("Starting meeting session")
        audioVideoFacade!!.start()

        viewModelScope.launch { audioVideoFacade!!.startRemoteVideo() }
    }

    /**
     * Stops local video, remote video, then the session; any exception is only logged, and if one
     * is thrown the facade is not set to null.
     */
    fun releaseMeetingSession() {
        try {
            audioVideoFacade?.stopLocalVideo()
            audioVideoFacade?.stopRemoteVideo()
            audioVideoFacade?.stop()
            audioVideoFacade = null
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Restarts a five-second countdown: calls at 0 s and 3 s hide the overlay at 8 s, because the
     * second call cancels the first job.
     */
    fun autoHideOverlay() {
        autoHideJob?.cancel()
        autoHideJob = viewModelScope.launch {
            delay(5000L)
            overlayVisible.set(false)
        }
    }

    /**
     * With the speaker off, the lowest rank wins and minByOrNull keeps the first of equal ranks,
     * so handset, bluetooth, wired gives wired; a list holding only the built-in speaker still
     * picks it at rank 3. With the speaker on and no built-in speaker listed, or with an empty
     * list, nothing is chosen.
     */
    fun pickAudioOutput(devices: List<MediaDevice>) {
        Logger.d("smartPickAudioOutput")
        for (dev in devices) {
            Logger.d("   type=${dev.type.name} - ${dev.label}")
        }

        // Lower rank is preferred: wired/USB headsets, then bluetooth, then handset
        fun rankOf(type: MediaDeviceType) = when (type) {
            MediaDeviceType.AUDIO_USB_HEADSET,
            MediaDeviceType.AUDIO_WIRED_HEADSET -> 0

            MediaDeviceType.AUDIO_BLUETOOTH -> 1
            MediaDeviceType.AUDIO_HANDSET -> 2
            else -> 3
        }

        val targetDevice = if (!speakerOff.get()) {
            devices.find { it.type == MediaDeviceType.AUDIO_BUILTIN_SPEAKER }
        } else {
            devices.minByOrNull { rankOf(it.type) }
        }

        if (targetDevice != null) {
            Logger.d("Setting audio device: ${targetDevice.label}")
            audioVideoFacade?.chooseAudioDevice(targetDevice)
        }
    }

    /**
     * A remote tile moves the base state to LoadingEvent; any added tile makes the tile area
     * visible.
     */
    override fun onVideoTileAdded(tileState: VideoTileState) {
        if (tileState.isLocalTile) {
            localVideoTile.value = tileState
        } else {
            remoteVideoTile.value = tileState
            updateState(State.LoadingEvent)
        }
        videoTilesVisible.set(true)
    }

    /**
     * The view bound to the tile is unbound by id; a removed remote tile matching the stored one
     * sets ConnectedEvent, and the tile area hides only when the state is ConnectedEvent and no
     * local tile is left.
     */
    override fun onVideoTileRemoved(tileState: VideoTileState) {
        val tileId = tileState.tileId
        audioVideoFacade?.unbindVideoView(tileId)
        if (tileState.isLocalTile) {
            localVideoTile.value = null
        }
        if (remoteVideoTile.value?.tileId == tileState.tileId) {
            updateState(State.ConnectedEvent)
        }
        if (state == State.ConnectedEvent && localVideoTile.value == null) {
            videoTilesVisible.set(false)
        }
    }

    override fun onVideoTilePaused(tileState: VideoTileState) {
    }

    override fun onVideoTileResumed(tileState: VideoTileState) {
    }

    override fun onVideoTileSizeChanged(tileState: VideoTileState) {
    }

    /**
     * Dropped attendees are only logged; state changes come from onAttendeesLeft and
     * onAudioSessionDropped.
     */
    override fun onAttendeesDropped(attendeeInfo: Array<out AttendeeInfo>) {
        Logger.i("onAttendeesDropped")
        attendeeInfo.forEach { Logger.i("   ${it.attendeeId}") }
    }

    /**
     * Acts only on a batch with more than one attendee; a batch of one changes nothing, and the
     * move to ConnectedEvent happens only from the waiting state, so LoadingEvent is kept.
     */
    override fun onAttendeesJoined(attendeeInfo: Array<out AttendeeInfo>) {
        Logger.d("onAttendeesJoined")
        attendeeInfo.forEach { Logger.d("   ${it.attendeeId}") }
        if (attendeeInfo.size > 1) {
            if (pollTimer == null) {
                pollTimer = RxObservable.interval(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .subscribe(ElapsedTimeUpdater(this), ExceptionReporter(Logger))
            }
            memberAbsent = false
            if (state == State.ButtonClickedEvent) {
                updateState(State.ConnectedEvent)
            }
        }
    }

    /**
     * A batch of zero or one attendee returns to the waiting state and marks the member absent; a
     * batch of two or more changes nothing.
     */
    override fun onAttendeesLeft(attendeeInfo: Array<out AttendeeInfo>) {
        Logger.d("onAttendeesLeft")
        attendeeInfo.forEach { Logger.d("   ${it.attendeeId}") }
        if (attendeeInfo.size <= 1) {
            Logger.i("The care team member has left the call")
            updateState(State.ButtonClickedEvent)
            memberAbsent = true
        }
    }

    override fun onAttendeesMuted(attendeeInfo: Array<out AttendeeInfo>) {
        Logger.d("onAttendeesMuted")
        attendeeInfo.forEach { Logger.d("   ${it.attendeeId}") }
    }

    override fun onAttendeesUnmuted(attendeeInfo: Array<out AttendeeInfo>) {
        Logger.d("onAttendeesUnmuted")
        attendeeInfo.forEach { Logger.d("   ${it.attendeeId}") }
    }

    /**
     * Each device change re-applies the speaker preference to the fresh list, such as switching to
     * a headset that was just plugged in.
     */
    override fun onAudioDeviceChanged(freshAudioDeviceList: List<MediaDevice>) {
        Logger.d("onAudioDeviceChanged")
        pickAudioOutput(freshAudioDeviceList)
    }

    /**
     * On a first start the mic is turned on; a video call also turns on the camera and the
     * speaker, while an audio call sets speakerOff to true, which notifies nothing since it starts
     * true. On reconnect the state goes to LoadingEvent.
     */
    override fun onAudioSessionStarted(reconnecting: Boolean) {
        Logger.d("onAudioSessionStarted: reconnecting=$reconnecting")

        if (!reconnecting) {
            micOn.set(true)
            if (isVideoCall) {
                cameraOn.set(true)
                speakerOff.set(false)
            } else {
                speakerOff.set(true)
            }
        } else {
            updateState(State.LoadingEvent)
            if (reconnecting) {
                Logger.i("Member lost connectivity and has reconnected")
            }
        }
    }

    override fun onAudioSessionStartedConnecting(reconnecting: Boolean) {
        Logger.d("onAudioSessionStartedConnecting: reconnecting=$reconnecting")
    }

    /**
     * Only AudioAuthenticationRejected turns into an error event; other stop codes are just
     * logged.
     */
    override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
        Logger.d("onAudioSessionStopped: sessionStatus=${sessionStatus.statusCode}")
        if (sessionStatus.statusCode == MeetingSessionStatusCode.AudioAuthenticationRejected) {
            Logger.w("This call has ended")
            emitEvent(MeetingState.ErrorState("This call has ended"))
        }
    }

    override fun onAudioSessionCancelledReconnect() {
        Logger.d("onAudioSessionCancelledReconnect")
    }

    /**
     * Returns to the waiting state so a later joined batch can move to ConnectedEvent again.
     */
    override fun onAudioSessionDropped() {
        Logger.i("onAudioSessionDropped")
        updateState(State.ButtonClickedEvent)
    }

    /**
     * A poor connection emits an event; recovery is only logged.
     */
    override fun onConnectionBecamePoor() {
        Logger.i("onConnectionBecamePoor")
        emitEvent(MeetingState.PoorConnectionState)
    }

    override fun onConnectionRecovered() {
        Logger.d("onConnectionRecovered")
    }

    override fun onSignalStrengthChanged(signalUpdates: Array<out SignalUpdate>) {
        Logger.d("onSignalStrengthChanged")
        signalUpdates.forEach {
            Logger.d("   ${it.attendeeInfo.attendeeId}: ${it.signalStrength.value}")
        }
    }

    override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) {
        Logger.d("onVideoSessionStarted: sessionStatus=${sessionStatus.statusCode}")
    }

    override fun onVideoSessionStartedConnecting() {
        Logger.d("onVideoSessionStartedConnecting")
    }

    /**
     * Waits one second unless callEnding, then releases only if callEnding is set or the facade
     * still exists with the member absent. OK emits CallEndedState, any other code emits
     * ErrorState. Since the release clears the facade, a later stop releases again only when
     * callEnding is set.
     */
    override fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus) {
        Logger.d("onVideoSessionStopped: sessionStatus=${sessionStatus.statusCode}")

        viewModelScope.launch {
            if (!callEnding) {
                delay(1000L)
            }

            if (callEnding || (audioVideoFacade != null && memberAbsent)) {
                releaseMeetingSession()
                if (sessionStatus.statusCode == MeetingSessionStatusCode.OK) {
                    Logger.d("Call ended successfully, total time: $callDuration")
                    // The appointment id is read here, its value is not used
                    appointmentId
                    emitEvent(MeetingState.CallEndedState())
                } else {
                    Logger.w("This call has ended")
                    emitEvent(MeetingState.ErrorState("This call has ended"))
                }
            }
        }
    }

    override fun onVolumeChanged(volumeUpdates: Array<out VolumeUpdate>) {
    }

    override fun onRemoteVideoSourceAvailable(sources: List<RemoteVideoSource>) {
        Logger.d("onRemoteVideoSourceAvailable")
    }

    override fun onRemoteVideoSourceUnavailable(sources: List<RemoteVideoSource>) {
        Logger.d("onRemoteVideoSourceUnavailable")
    }

    override fun onCameraSendAvailabilityUpdated(available: Boolean) {
        Logger.d("onCameraSendAvailabilityUpdated")
    }
}
