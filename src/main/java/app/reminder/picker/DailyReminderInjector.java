package app.reminder.picker;

/**
 * Injector for the daily reminder activity, obtained from the activity's generated component.
 */
public interface DailyReminderInjector {
    /**
     * Called once per activity by the injection listener.
     */
    void inject();
}
