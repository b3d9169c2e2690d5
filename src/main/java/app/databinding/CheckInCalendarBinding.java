/*
 * Binds one calendar day view model to a month layout made of a calendar widget and a date title.
 * Setting the day sets bit 1 in mDirtyFlags and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings reads and clears the flags under the lock. When either bit was set, it pushes
 * the day's date, check-in values, max units, emit callback and month label into the two views.
 */
package app.databinding;

import ai.talvivia.common.view.PGCalendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.DateListener;

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel;

import java.util.Date;

public final class CheckInCalendarBinding extends ItemCheckinMonthBinding {
    /**
     * Pending changes guarded by this object's monitor: 1 means a new calendar day, 2 means a full
     * refresh.
     */
    public long mDirtyFlags;
    public final TextView dateText;

    public CheckInCalendarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private CheckInCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PGCalendar) bindings[2]);
        // invalidateAll at the end of the constructor overwrites this value, leaving only bit 2
        // set.
        this.mDirtyFlags = -1;
        this.calendar.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.dateText = textView;
        textView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows this binding did not take the
        // value.
        if (52 != variableId) {
            return false;
        }
        setCalendarDay((CheckInCalendarViewModel.CalendarDay) variable);
        return true;
    }

    @Override
    public final void setCalendarDay(CheckInCalendarViewModel.CalendarDay viewModel) {
        this.calendarDay = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are told about the variable before the rebind is scheduled; the views
        // themselves only change later, in executeBindings.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so field changes never mark it dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float goal = 0.0F;
        CheckInCalendarViewModel.CalendarDay calendarDay = this.calendarDay;
        Date date = null;
        // Mask 3 covers both the new-day bit and the full-refresh bit. For example, after
        // invalidateAll the flags are 2, and 2 & 3 is 2, so the views are bound.
        long viewModelFlags = dirtyFlags & 3;
        Double[] values;
        String title;
        DateListener<Date> options;
        if (viewModelFlags != 0 && calendarDay != null) {
            // The method reference evaluates getFormatter() now, so the calendar keeps emitting
            // into the formatter that existed at this bind.
            options = calendarDay.getFormatter()::tryEmit;
            title = calendarDay.getMonthLabel();
            values = calendarDay.getCheckIns();
            goal = calendarDay.getMaxUnits();
            date = calendarDay.getDate();
        } else {
            options = null;
            values = null;
            title = null;
        }
        if (viewModelFlags != 0) {
            PGCalendar.updateData(this.calendar, date, values, goal, options);
            TextViewBindingAdapter.setText(this.dateText, title);
        }
    }
}
