package checkindaily;

/**
 * The CheckInDailyFragment's generated component is cast to this type; it injects no members.
 */
public interface CheckInDailyInjector {
}
