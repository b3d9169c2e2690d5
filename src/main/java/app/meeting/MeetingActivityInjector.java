/*
 * Listener that runs member injection for a meeting activity when its context becomes available.
 * It reads and sets the activity's injected flag, casts the activity's generated component to
 * MeetingActivityEntryPoint and calls that interface's injection hook.
 */
package app.meeting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.videocall.meeting.Hilt_MeetingActivity;
import co.talvivia.v2.quitgenius.view.videocall.meeting.MeetingActivity;

public final class MeetingActivityInjector implements OnContextAvailableListener {
  public final Hilt_MeetingActivity activity;

  public MeetingActivityInjector(Hilt_MeetingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The injected flag ensures injectMeetingActivity runs only once per activity instance, however
    // often the context arrives.
    if (!activity.injected) {
      // The flag is set before injecting, so a later callback skips injection even if this one
      // throws.
      activity.injected = true;
      // The component must implement MeetingActivityEntryPoint; otherwise this cast throws
      // ClassCastException.
      MeetingActivityEntryPoint entryPoint = (MeetingActivityEntryPoint) activity.generatedComponent();
      // Throws ClassCastException if the instance is not a MeetingActivity.
      MeetingActivity meetingActivity = (MeetingActivity) activity;
      entryPoint.injectMeetingActivity();
    }
  }
}
