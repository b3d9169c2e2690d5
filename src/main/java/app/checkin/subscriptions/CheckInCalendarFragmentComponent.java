/*
 * Declares one method with no arguments, so the component's implementation decides what gets
 * injected.
 */
package app.checkin.subscriptions;

/**
 * The daily CheckInCalendarFragment's generated component is cast to this type for injection.
 */
public interface CheckInCalendarFragmentComponent {
  void injectCheckInCalendarFragment();
}
