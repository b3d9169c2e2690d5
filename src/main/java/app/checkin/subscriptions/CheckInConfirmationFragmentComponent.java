/*
 * Declares one method with no arguments, so the component's implementation decides what gets
 * injected.
 */
package app.checkin.subscriptions;

/**
 * The daily CheckInConfirmationFragment's generated component is cast to this type for injection.
 */
public interface CheckInConfirmationFragmentComponent {
  void injectCheckInConfirmationFragment();
}
