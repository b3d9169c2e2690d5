/*
 * Listener that runs member injection for a meeting-ended activity when its context becomes
 * available. It reads and sets the activity's injected flag, casts the generated component to
 * MeetingEndedEntryPoint and calls injectMeetingEndedActivity on it.
 */
package app.meeting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.videocall.meeting.Hilt_MeetingEndedActivity;
import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingEndedActivity;

public final class MeetingEndedActivityInjector implements OnContextAvailableListener {
  public final Hilt_MeetingEndedActivity activity;

  public MeetingEndedActivityInjector(Hilt_MeetingEndedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The injected flag ensures injectMeetingEndedActivity runs only once per activity instance, even if the
    // context becomes available again.
    if (!activity.injected) {
      // Setting the flag first means a repeat callback skips injection even if this attempt
      // throws.
      activity.injected = true;
      // The component must implement MeetingEndedEntryPoint; otherwise this cast throws
      // ClassCastException.
      MeetingEndedEntryPoint entryPoint = (MeetingEndedEntryPoint) activity.generatedComponent();
      MeetingEndedActivity meetingEndedActivity = (MeetingEndedActivity) activity;
      entryPoint.injectMeetingEndedActivity();
    }
  }
}
