/*
 * Sets up an expanded journey-card screen. On creation it copies the current card from shared app
 * state and takes the status bar colour from the current stage. Subclasses read card and
 * statusBarColor after calling super.onCreate.
 */
package co.talvivia.v2.quitgenius.view.journey;

import android.os.Build;
import android.os.Bundle;

import co.talvivia.v2.quitgenius.model.journey.Card;
import co.talvivia.v2.quitgenius.view.common.BaseActivity;

import logging.Logger;
import app.ui.ColorUtils;

abstract public class ExpandedBaseCardActivity extends BaseActivity {

    public Card card = null;
    public int statusBarColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);

            // Both fields are set only when a current card exists. Otherwise card stays null and
            // statusBarColor stays 0.
            if (appState.getCurrentModelCard() != null) {
                card = appState.getCurrentModelCard();
                statusBarColor = appState.currentStage.getStageRes().getFirst();
            }

            // Below API 23 the colour is applied by hand, and it is still applied when it is 0.
            // From API 23 onward this method sets nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ColorUtils.INSTANCE.applyStatusBarColor(getWindow(), statusBarColor);
            }


        } catch (Exception e) {
            Logger.logException(e);
        }

    }
}
