/*
 * On click, copies the picker's hour and minute into the held calendar, keeping its date, then
 * passes the resulting Date to the activity's view model and saves the reminder.
 */
package app.reminder.picker;

import android.view.View;

import co.talvivia.v2.quitgenius.modelview.reminder.DailyReminderViewModel;
import co.talvivia.v2.quitgenius.view.reminder.DailyReminderActivity;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class ReminderTimeClickListener implements View.OnClickListener {
    public ReminderTimeClickListener(GregorianCalendar gregorianCalendar, DailyReminderActivity dailyReminderActivity, MaterialTimePicker materialTimePicker) {
        this.calendar = gregorianCalendar;
        this.activity = dailyReminderActivity;
        this.timePicker = materialTimePicker;
    }

    public final GregorianCalendar calendar;
    public final DailyReminderActivity activity;
    public final MaterialTimePicker timePicker;

    @Override
    public final void onClick(View view) {
        Calendar calendar = this.calendar;
        DailyReminderActivity activity = this.activity;
        MaterialTimePicker timePicker = this.timePicker;

        // Field 11 is Calendar.HOUR_OF_DAY, so the picker's 0–23 hour is stored directly; 18 gives
        // 6 PM.
        calendar.set(11, timePicker.getHour());
        // Field 12 is Calendar.MINUTE; seconds and milliseconds keep earlier values.
        calendar.set(12, timePicker.getMinute());
        DailyReminderViewModel model = activity.getViewModel();
        Date time = calendar.getTime();
        model.setTime(time);
        model.saveReminder();
    }
}
