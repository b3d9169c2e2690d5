/*
 * Private extension on MeetingViewModel that turns an appointment join into a live Chime meeting
 * session. It asks the join use case for the meeting details of the current appointment id. A null
 * result is logged and becomes an ErrorState. Otherwise the returned pair is wrapped into meeting
 * and attendee responses, and a DefaultMeetingSession is built with a debug console logger and the
 * view model's context. The session id is logged, its audioVideo facade is stored on the view
 * model, the view model is registered as audio-video, video-tile and realtime observer, and
 * startAudioVideo is called.
 */
package co.talvivia.v2.quitgenius.modelview.videocall.meeting

import appointment.JoinAppointmentUseCase
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import logging.Logger

private suspend fun MeetingViewModel.fetchMeetingDetails() {
    val meetingDetails = joinAppointmentUseCase(
        JoinAppointmentUseCase.Params(
            appointmentId.value
        )
    )
    if (meetingDetails == null) {
        Logger.error("Unable to join call", null)
        setState(MeetingViewModel.MeetingState.ErrorState("Unable to join call"))
    } else {
        // The pair's first element becomes the meeting response and the second the attendee
        // response, matching the constructor's argument order.
        val meetingSessionConfig = MeetingSessionConfiguration(
            CreateMeetingResponse(meetingDetails.first),
            CreateAttendeeResponse(meetingDetails.second)
        )
        val meetingSession = DefaultMeetingSession(
            meetingSessionConfig,
            ConsoleLogger(LogLevel.DEBUG),
            context
        )
        Logger.event(
            "chime_meeting",
            mapOf(
               "id" to meetingSession.configuration.meetingId
            )
        )
        audioVideo = meetingSession.audioVideo
        // Observers are attached before startAudioVideo, so callbacks raised once the session
        // starts reach the view model.
        audioVideo?.addAudioVideoObserver(this@fetchMeetingDetails)
        audioVideo?.addVideoTileObserver(this@fetchMeetingDetails)
        audioVideo?.addRealtimeObserver(this@fetchMeetingDetails)
        startAudioVideo()
    }
}
