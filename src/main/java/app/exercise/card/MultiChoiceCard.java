/*
 * Options card that allows continuing only once every option is selected; for example, three
 * options need three selected values.
 */
package app.exercise.card;

import androidx.appcompat.app.AppCompatActivity;

import co.talvivia.v2.quitgenius.model.journey.Card;

import logging.Logger;

public final class MultiChoiceCard extends OptionsCard {
    @Override
    public final void updateState() {
        try {
            // Also runs from the OptionsCard constructor, where it reads only lists OptionsCard
            // has already set up.
            this.canProceed.set(this.selectedValues.size() == this.options.size());
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public MultiChoiceCard(AppCompatActivity appCompatActivity, Card card, int i) {
        super(appCompatActivity, card, i, true);
    }
}
