/*
 * Shows a quiz score screen. It reads the right-answer and total counts from the launching intent,
 * binds them with the current card into a score view model, and logs any exception instead of
 * failing.
 */
package co.talvivia.v2.quitgenius.view.journey.completion;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.exercise.card.QuizScoreViewModel;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.common.BaseActivity;

import app.databinding.ActivityExpandedCardQuizCompleteBinding;

import logging.Logger;

public class QuizCompleteActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Every failure, including one in super.onCreate or in binding, is logged and swallowed,
        // so the screen can open partly set up.
        try {

            super.onCreate(savedInstanceState);

            int totalQuestionRight = 0;
            int totalQuestion = 0;

            Intent extras = getIntent();

            // A missing extra falls back to 0. An intent without either key yields a score of 0
            // out of 0, which is passed to the view model unchanged.
            if (extras != null) {
                totalQuestionRight = extras.getIntExtra("questionRight", 0);
                totalQuestion = extras.getIntExtra("questionTotal", 0);

            }
            ActivityExpandedCardQuizCompleteBinding viewDDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_expanded_card_quiz_complete);
            // The card is read again from app state here and is not taken from the intent, so it
            // may be null.
            QuizScoreViewModel model = new QuizScoreViewModel(this, totalQuestionRight, totalQuestion, appState.getCurrentModelCard());
            viewDDataBinding.setViewModel(model);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
