/*
 * Shows the onboarding quit-date layout, bound to an OnboardUserProfileViewModel and a toolbar
 * configurator with an empty title, and tints the status bar on creation. It differs from
 * OnboardUserProfileAlreadyQuitActivity only in passing false to the view model constructor. Back
 * presses go to the inherited backHandler and then apply a reverse slide animation through the
 * view model's activity. Exceptions in either method are logged, not rethrown.
 */
package co.talvivia.v2.quitgenius.view.onboarding;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import logging.Logger;
import lib.shared.common.ui.UiUtils;

import co.talvivia.v2.quitgenius.view.common.BaseActivity;
import app.core.main.common.viewmodel.ToolbarConfigurator;
import app.client.android.core.viewmodel.onboarding.OnboardUserProfileViewModel;
import app.databinding.ActivityQuitdateBinding;

import co.talvivia.v2.quitgenius.R;

public class OnboardUserProfileWillQuitActivity extends BaseActivity {

    public OnboardUserProfileViewModel viewModel;

    @Override
    public void onBackPressed() {
        try {
            // Back handling is left to the inherited handler; super.onBackPressed is never called
            // here.
            backHandler.handleBack();
            // The transition override follows the back handling so it applies to the transition
            // that handling triggers; if onCreate failed before viewModel was set, the
            // NullPointerException is caught and logged.
            viewModel.activity.overridePendingTransition(R.anim.animation_back_left_to_right, R.anim.animation_back_right_to_left);
        }
        catch(Exception e){
            Logger.log(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Because super.onCreate sits inside the try, an exception from it or any later step
            // is logged and the screen may be left without content.
            super.onCreate(savedInstanceState);

            UiUtils.INSTANCE.setStatusBarColor(getWindow(), Color.parseColor("#E3F2FF"));

            ActivityQuitdateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_onboard_quitdate);
            // The false flag is the only difference from the already-quit screen, which passes
            // true; the view model keeps this activity for later use in onBackPressed.
            viewModel = new OnboardUserProfileViewModel(this, false);
            binding.setViewModel(viewModel);
            // The empty string gives the toolbar no title text.
            binding.setToolbarConfigurator(new ToolbarConfigurator(this, ""));
        }
        catch(Exception e){
            Logger.log(e);
        }
    }
}
