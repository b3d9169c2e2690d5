/*
 * Binds a date-selection card layout to a QuitDateCard. Title and subtitle are plain card fields,
 * while day, year and month are observable strings registered at slots 0, 1 and 2, whose changes
 * set bits 1, 2 and 4. setVariable marks bit 8 and invalidateAll marks bit 16; executeBindings
 * takes and clears the bits, reads only what the set bits call for and writes the matching views.
 * A reusable click listener on the date button opens a date picker seeded with the card's current
 * date, with a range that depends on the user's selected profile.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.QuitDateCard;
import app.download.DatePickerHelper;
import logging.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

public final class ExerciseDateBinding extends SelectedDateBindingBase {
    /**
     * Created on the first pass that has a card and reused afterwards; each pass with bit 8 or 16
     * points it at the current card.
     */
    public DateClickListener dateClickListener;
    public long dirtyFlags;

    public ExerciseDateBinding(DataBindingComponent component, View view) {
        // Seven slots: the root at 0 and the six bound views at 1 to 6, as the private constructor
        // casts them; there are no includes and no id-only views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private ExerciseDateBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[6]);
        // -1 is replaced by 16 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.dayTextView.setTag(null);
        this.monthTextView.setTag(null);
        this.yearTextView.setTag(null);
        this.dateButton.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirtyFlagsUpdated;
        // Slot n sets bit 1 << n: dayText gives 1, yearText 2 and monthText 4. fieldId 0 means the
        // whole observable changed; other property ids return false and queue no rebind.
        switch(localFieldId) {
            case 0:
                dirtyFlagsUpdated = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 1:
                dirtyFlagsUpdated = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            case 2:
                dirtyFlagsUpdated = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 appears in every mask in executeBindings, so the next pass rebuilds all views.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        if (20 == variableId) {
            QuitDateCard viewModel = (QuitDateCard) obj;
            this.card = viewModel;
            synchronized (this) {
                // Bit 8 is in every mask, so a new card rereads all fields and moves the three
                // observable registrations onto it.
                this.dirtyFlags |= 8L;
            }

            // 20 is the variable id this layout accepts for its card.
            this.notifyPropertyChanged(20);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public static final class DateClickListener implements View.OnClickListener {
        public QuitDateCard viewModel;

        @Override
        public final void onClick(View v) {
            QuitDateCard viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);

                try {
                    // Minimum date is just before the current time, max date is 2 weeks after the current time
                    long currentTimeMillis = System.currentTimeMillis();
                    long minDate = currentTimeMillis - 1000L;
                    // 14 days × 86,400,000 ms = 1,209,600,000 ms.
                    long maxDate = currentTimeMillis + 1209600000L;

                    // Profile 1 picks a date from the past 35 years up to now
                    if (viewModel.appState.getUserProfileSelected() == 1) {
                        // Get today's date
                        Date today = new Date();

                        // Get calendar for today's date
                        Calendar myCalendar = new GregorianCalendar();
                        myCalendar.setTime(today);

                        // Subtract 35 years from the calendar
                        final int YEARS_TO_SUBTRACT_FROM_CURRENT_DATE = 35;
                        myCalendar.add(Calendar.YEAR, -YEARS_TO_SUBTRACT_FROM_CURRENT_DATE);

                        // Get the date 35 years ago
                        Date earliestDate = myCalendar.getTime();

                        // Get the time in millis of the date
                        minDate = earliestDate.getTime();

                        // No date after now
                        maxDate = currentTimeMillis;
                    }

                    Date date = viewModel.date.get();
                    // With no current date on the card the click does nothing; an exception from
                    // the profile lookup or the picker call is logged rather than thrown.
                    if (date != null) {
                        DatePickerHelper.showDatePicker(viewModel.activity.getSupportFragmentManager(), date.getTime(), minDate, maxDate, viewModel);
                    }

                } catch (Exception e) {
                    Logger.log(e);
                }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String observedText;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        QuitDateCard viewModel = this.card;
        String dateTextValue = null;
        String monthTextValue = null;
        String yearTextValue = null;
        String titleTextValue = null;
        String subtitleTextValue = null;
        DateClickListener dateClickListener = null;

        // 31 = 16|8|4|2|1, every bit, so the reads run whenever any work is pending.
        if ((31L & j) != 0L) {
            // 24 = 16|8: title, subtitle and the listener depend only on the card reference. With
            // a null card they stay null, so the button's click listener is cleared.
            if ((j & 24L) != 0L && viewModel != null) {
                titleTextValue = viewModel.title;
                DateClickListener dateClickListenerTemp = this.dateClickListener;
                if (dateClickListenerTemp == null) {
                    dateClickListenerTemp = new DateClickListener();
                    this.dateClickListener = dateClickListenerTemp;
                }

                dateClickListenerTemp.viewModel = viewModel;
                dateClickListener = dateClickListenerTemp;
                subtitleTextValue = viewModel.subtitle;

            }

            // 25 = 16|8|1: a day change alone rereads only dayText, and registering at slot 0
            // routes its later changes to bit 1.
            if ((j & 25L) != 0L) {
                ObservableField<String> observable = null;
                if (viewModel != null) {
                    observable = viewModel.dayText;
                }

                this.updateRegistration(0, observable);
                if (observable != null) {
                    observedText = observable.get();
                    dateTextValue = observedText;
                }
            }

            // 26 = 16|8|2 covers yearText at slot 1; the monthText read below uses 28 = 16|8|4 for
            // slot 2.
            if ((j & 26L) != 0L) {
                ObservableField<String> observable = null;
                if (viewModel != null) {
                    observable = viewModel.yearText;
                }

                this.updateRegistration(1, observable);
                if (observable != null) {
                    observedText = observable.get();
                    yearTextValue = observedText;
                }
            }

            if ((j & 28L) != 0L) {
                ObservableField<String> observable = null;
                if (viewModel != null) {
                    observable = viewModel.monthText;
                }

                this.updateRegistration(2, observable);
                if (observable != null) {
                    observedText = observable.get();
                    monthTextValue = observedText;
                }
            }
        }

        // Each write uses the same mask as its read, so views whose source did not change are left
        // alone.
        if ((25L & j) != 0L) {
            TextViewBindingAdapter.setText(this.dayTextView, dateTextValue);
        }

        if ((28L & j) != 0L) {
            TextViewBindingAdapter.setText(this.monthTextView, monthTextValue);
        }

        if ((j & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.yearTextView, yearTextValue);
        }

        if ((24L & j) != 0L) {
            // The same listener object is installed again on each card change; only its viewModel
            // field differs.
            this.dateButton.setOnClickListener(dateClickListener);
            TextViewBindingAdapter.setText(this.titleTextView, titleTextValue);
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitleTextValue);
        }

    }
}
