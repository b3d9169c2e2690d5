/*
 * Declares the binding for one month page of the check-in calendar, holding the PGCalendar view.
 * setCalendarDay is left to a subclass, and inflate creates an instance from the
 * item_checkin_month layout.
 */
package app.databinding;

import ai.talvivia.common.view.PGCalendar;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel;

/**
 * One month of the check-in calendar: the calendar view for the month's day.
 */
public abstract class ItemCheckinMonthBinding extends ViewDataBinding {

    public final PGCalendar calendar;

    @Bindable
    protected CheckInCalendarViewModel.CalendarDay calendarDay;

    protected ItemCheckinMonthBinding(Object bindingComponent, View root, PGCalendar calendar) {
        // No observable fields are registered by this binding.
        super(bindingComponent, root, 0);
        this.calendar = calendar;
    }

    public CheckInCalendarViewModel.CalendarDay getCalendarDay() {
        return calendarDay;
    }

    public abstract void setCalendarDay(@Nullable CheckInCalendarViewModel.CalendarDay calendarDay);

    public static ItemCheckinMonthBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The result is cast by inference, so item_checkin_month must map to a subclass of this
        // type.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.item_checkin_month, root, attachToRoot);
    }
}
