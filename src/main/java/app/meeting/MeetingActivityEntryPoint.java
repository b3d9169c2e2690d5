/*
 * Declares the no-argument injection hook that MeetingActivityInjector calls on the component.
 */
package app.meeting;

public interface MeetingActivityEntryPoint {
  void injectMeetingActivity();
}
