package checkincalendar;

/**
 * The calendar CheckInCalendarFragment's generated component is cast to this type; it injects no members.
 */
public interface CheckInCalendarInjector {
}
