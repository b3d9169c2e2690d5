package checkininjection;

/**
 * The standard CheckInConfirmationFragment's generated component is cast to this type; it injects no members.
 */
public interface CheckInConfirmationFragmentInjector {
}
