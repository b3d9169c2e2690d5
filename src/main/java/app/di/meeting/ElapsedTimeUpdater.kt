/*
 * Timer callback that stores the raw elapsed seconds on the view model and publishes a zero-padded
 * minutes:seconds label.
 */
package app.di.meeting

import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel

class ElapsedTimeUpdater(val viewModel: MeetingViewModel) : Function1<Long, Unit> {

    override fun invoke(totalSeconds: Long) {
        viewModel.callDuration = totalSeconds
        // Formats the elapsed seconds as mm:ss.
        val minutes: Long = totalSeconds / 60
        // 125 seconds gives 2 minutes and 5 seconds, so "02:05"; minutes past 99 print wider, as
        // "100:00".
        val seconds = totalSeconds - minutes * 60
        val formatted = String.format("%02d:%02d", minutes, seconds)
        viewModel.durationText.set(formatted)
    }
}
