/*
 * Type of the activity's component; the injector calls initNRTReminder once.
 */
package dordalin;

public interface NRTReminderActivityInitializer {
	void initNRTReminder();
}
