/*
 * Declares one method with no arguments; the component's implementation decides what is injected.
 */
package app.checkin.subscriptions;

/**
 * The daily CheckInFragment's generated component is cast to this type for injection.
 */
public interface CheckInFragmentComponent {
  void injectCheckInFragment();
}
