/*
 * Shows the summary view of an expanded card. The base class fills card first, and that card then
 * drives a rating view model bound to the layout.
 */
package co.talvivia.v2.quitgenius.view.journey;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.exercise.card.RatingCard;

import co.talvivia.v2.quitgenius.R;

import app.databinding.ExpandedSummaryCardBinding;

import logging.Logger;

public class SummaryCardActivity extends ExpandedBaseCardActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);

            // The binding and layout are set only after super.onCreate has set card. Card can
            // still be null if app state held none, and RatingCard receives it as is.
            ExpandedSummaryCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_expanded_card_summary);
            RatingCard ratingModel = new RatingCard(this, card);
            binding.setViewModel(ratingModel);
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

}
