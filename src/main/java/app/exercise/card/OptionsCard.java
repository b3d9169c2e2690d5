/*
 * Choice exercise card. It restores earlier selections from the exercise's answer, builds one
 * OptionItem per option and marks those whose title was selected. A ListChangeWatcher keeps
 * canProceed in step with selectedValues. On continue, the selected values become the exercise's
 * answer before the base class advances.
 */
package app.exercise.card;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;

import co.talvivia.v2.quitgenius.model.journey.Card;
import co.talvivia.v2.quitgenius.model.journey.Option;

import callbacks.MultiChoiceCallbacks;

import logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;

public class OptionsCard extends ExerciseCard implements MultiChoiceCallbacks {
    public final boolean multiSelect;
    public final ArrayList<OptionItem> options = new ArrayList<>();
    public final ObservableArrayList<String> selectedValues = new ObservableArrayList<>();

    public OptionsCard(AppCompatActivity appCompatActivity, Card card, int i, boolean multiSelect) {
        super(appCompatActivity, card, i);
        this.multiSelect = multiSelect;
        try {
            // Registered before the stored values are added, so the initial addAll already
            // triggers updateState.
            this.selectedValues.addOnListChangedCallback(new ListChangeWatcher(this));
        } catch (Exception e) {
            Logger.log(e);
        }
        // stored selections are joined with ";;"
        String value = this.exercise.getValue();
        this.selectedValues.addAll(Arrays.asList(value != null ? value.split(";;") : new String[0]));
        for (Option option : this.exercise.getOptions()) {
            OptionItem optionItem = new OptionItem(appCompatActivity, option);
            this.options.add(optionItem);
            // Matching is by title, so a stored value that equals no option title stays in
            // selectedValues but marks no item.
            if (this.selectedValues.contains(option.getTitle())) {
                optionItem.selected.set(true);
            }
        }
        // The watcher fired while options was still empty, so the state is recomputed once every
        // item exists; MultiChoiceCard's count depends on this.
        updateState();
    }

    @Override
    public final void onContinue(View view) {
        try {
            this.exercise.setValue(this.selectedValues);
            super.onContinue(view);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Default rule: at least one selected value allows continuing.
     */
    public void updateState() {
        this.canProceed.set(!this.selectedValues.isEmpty());
    }
}
