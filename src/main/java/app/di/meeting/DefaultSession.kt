/*
 * Turns a meeting and an attendee into a meeting session and returns only its audio/video facade,
 * so callers start and control the call through that facade.
 */
package app.di.meeting

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import javax.inject.Inject

/**
 * Builds the meeting session for a joined appointment and hands out its audio/video controls.
 */
class DefaultSession @Inject constructor() {

    /**
     * Each call builds a fresh session from both responses and caches nothing, so calling twice
     * yields two independent facades.
     */
    fun getSession(meeting: Meeting, attendee: Attendee): AudioVideoFacade {
        val configuration = MeetingSessionConfiguration(CreateMeetingResponse(meeting), CreateAttendeeResponse(attendee))
        // Session logging goes to the console at INFO level.
        return DefaultMeetingSession(configuration, ConsoleLogger(LogLevel.INFO), null).audioVideo
    }
}
