/*
 * One click listener class serving four dialogs: kind chooses the branch, and three untyped slots
 * hold that branch's objects. Kind 0 saves the session count, kind 1 records a mood radio choice,
 * kind 2 saves an alcohol medication reminder time, and any other kind saves a medication reminder
 * time. Each branch casts the slots to the types it expects, so a mismatched construction fails
 * with ClassCastException on click.
 */
package app.obnovo.callbacks;

import android.app.Dialog;
import android.widget.TextView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.alcohol.AlcoholMedicationReminderViewModel;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioDialogFragment;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel;
import co.talvivia.v2.quitgenius.view.medication.AlcoholMedicationReminderActivity;
import co.talvivia.v2.quitgenius.view.nrt.MedicationReminderActivity;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.timepicker.MaterialTimePicker;

import androidx.core.content.res.ResourcesCompat;
import logging.Logger;
import kotlin.jvm.internal.Ref.IntRef;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

public final class SwitchingClickListener implements android.view.View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branches; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Slot contents depend on kind. Kind 1 holds the fragment, the clicked radio button and all
     * buttons of the group. Kind 2 and the default branch hold the calendar, the activity and the
     * time picker.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0: the view model, an IntRef kept up to date by SessionsPickerListener,
                // and the dialog to close.
                ObnoVoViewModel viewModel = (ObnoVoViewModel) this.first;
                IntRef newSessions = (IntRef) this.second;
                Dialog dialog = (Dialog) this.third;
                try {
                    viewModel.diaryEntry.setSessions(newSessions.element);
                    // The dialog closes before the save, so a failing save is logged with the
                    // dialog already gone.
                    dialog.dismiss();
                    viewModel.saveEntry();
                } catch (Exception e) {
                    Logger.log(e);
                }
                return;
            }
            case 1: {
                BellaVioDialogFragment fragment = (BellaVioDialogFragment) this.first;
                TextView radioButton = (MaterialRadioButton) this.second;
                List<MaterialRadioButton> radioButtonList = (List<MaterialRadioButton>) this.third;
                BellaVioViewModel model = fragment.getViewModel();
                String mood = radioButton.getText().toString();
                // The stored mood is the button's visible text, so it follows whatever string the
                // button shows.
                model.getMood().setValue(mood);
                radioButton.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), R.font.esrebondgrotesque_bold));
                // only the selected button stays checked and bold
                for (MaterialRadioButton button : radioButtonList) {
                    // Objects.equals on views falls back to identity, so only the clicked button
                    // is skipped.
                    if (!Objects.equals(button, radioButton)) {
                        button.setChecked(false);
                        button.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), R.font.esrebondgrotesque_regular));
                    }
                }
                return;
            }
            case 2: {
                Calendar calendar = (GregorianCalendar) this.first;
                AlcoholMedicationReminderActivity activity = (AlcoholMedicationReminderActivity) this.second;
                MaterialTimePicker picker = (MaterialTimePicker) this.third;
                // Only hour and minute are replaced; the calendar's date, seconds and milliseconds
                // stay. For a calendar at 08:30:15 and a picker at 21:05, the saved time is
                // 21:05:15 on the same day. The calendar is changed in place, so a later click
                // starts from this value.
                calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
                calendar.set(Calendar.MINUTE, picker.getMinute());
                AlcoholMedicationReminderViewModel model = activity.getViewModel();
                Date time = calendar.getTime();
                model.setTime(time);
                model.saveReminder();
                return;
            }
            default: {
                Calendar calendar = (GregorianCalendar) this.first;
                MedicationReminderActivity activity = (MedicationReminderActivity) this.second;
                MaterialTimePicker picker = (MaterialTimePicker) this.third;
                // Same time merge as kind 2, but the result goes to the medication reminder view
                // model instead.
                calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
                calendar.set(Calendar.MINUTE, picker.getMinute());
                MelvaRexReminderViewModel model = activity.getViewModel();
                Date time = calendar.getTime();
                model.setTime(time);
                model.saveReminder();
                return;
            }
        }
    }

    /**
     * The slots come first and the kind last, the reverse of the field order above.
     */
    public SwitchingClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
