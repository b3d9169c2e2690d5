/*
 * Declares the no-argument hook that MeetingEndedActivityInjector calls to inject the activity.
 */
package app.meeting;

public interface MeetingEndedEntryPoint {
  void injectMeetingEndedActivity();
}
