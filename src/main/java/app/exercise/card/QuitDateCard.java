/*
 * Quit-date exercise card in which an observable date drives the day, month and year text fields.
 * The date starts from the stored answer, else the app state's quit date, else one week ahead. A
 * confirmed date picker selection replaces the date. Continuing saves the date both as the
 * exercise answer and as the app state's quit date, refreshes remote config and tracks an
 * analytics event before the base class advances.
 */
package app.exercise.card;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import co.talvivia.v2.quitgenius.model.journey.Card;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.service.AnalyticsTracker;

import logging.Logger;

import app.ui.DateFormatter;

import app.download.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class QuitDateCard extends ExerciseCard implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final ObservableField<Date> date = new ObservableField<>();
    public final ObservableField<String> dayText = new ObservableField<>("");
    public final ObservableField<String> monthText = new ObservableField<>("");
    public final ObservableField<String> yearText = new ObservableField<>("");

    public QuitDateCard(AppCompatActivity appCompatActivity, Card card, int i) {
        super(appCompatActivity, card, i);
        // Added before the first date is set, so the initial value also fills the three text
        // fields.
        this.date.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                Date date = QuitDateCard.this.date.get();
                // The patterns give the day without padding, the full month name and the
                // four-digit year.
                QuitDateCard.this.dayText.set(DateFormatter.format(date, "d"));
                QuitDateCard.this.monthText.set(DateFormatter.format(date, "MMMM"));
                QuitDateCard.this.yearText.set(DateFormatter.format(date, "yyyy"));
            }
        });
        String value = this.exercise.getValue();
        if (StringUtils.isNullOrEmpty(value)) {
            if (this.appState.getQuitDate() != null) {
                this.date.set(this.appState.getQuitDate());
            } else {
                // one week from now
                this.date.set(new Date(System.currentTimeMillis() + 604800000));
            }
        } else {
            // Uses the same pattern that onContinue writes, so a saved answer reads back as the
            // same day.
            Date parse = DateFormatter.parse(value, "d MMM yyyy");
            // An answer in any other layout falls back to fourteen days from now.
            if (parse == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(5, 14);
                parse = calendar.getTime();
            }
            this.date.set(parse);
        }
        // A date is set on every branch above, so continuing is allowed from the start.
        this.canProceed.set(true);
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        try {
            // The picker passes the chosen day as milliseconds since the epoch.
            this.date.set(new Date(selection.longValue()));
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    @Override
    public final void onContinue(View view) {
        try {
            Date date = this.date.get();
            // Stored in the "d MMM yyyy" layout that the constructor parses.
            this.exercise.setValue(DateFormatter.format(date, "d MMM yyyy"));
            this.appState.setQuitDate(date);
            // Every step here runs before super.onContinue, so an exception in any of them is
            // logged and the screen does not advance.
            this.remoteConfig.refresh();
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("Onboarding", Boolean.FALSE);
            properties.put("Date", date);
            this.analytics.track(AnalyticsTracker.AnalyticsEvent.QuitDateSet, properties);
            super.onContinue(view);
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
