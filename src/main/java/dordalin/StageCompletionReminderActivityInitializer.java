/*
 * Type of the activity's component; the injector calls initStageCompletionReminder once.
 */
package dordalin;

public interface StageCompletionReminderActivityInitializer {
	void initStageCompletionReminder();
}
