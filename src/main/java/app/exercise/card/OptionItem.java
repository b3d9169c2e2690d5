/*
 * Row model for one option, holding its id and title plus an observable selected flag that
 * OptionsCard sets when the title is among the stored selections.
 */
package app.exercise.card;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;

import co.talvivia.v2.quitgenius.model.journey.Option;

import app.title.InjectedActivityBase;

public final class OptionItem extends InjectedActivityBase {
    public final Integer optionId;
    public final String optionTitle;
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public OptionItem(AppCompatActivity activity, Option option) {
        super(activity);
        this.optionId = option.getId();
        this.optionTitle = option.getTitle();
        option.getScore();
    }
}
