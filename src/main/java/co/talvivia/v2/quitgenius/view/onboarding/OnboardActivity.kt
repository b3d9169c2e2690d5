/*
 * Runs the onboarding entry screen with email and password fields. View model events go through
 * handleEvent, which maps each UiState case to the next activity. A property callback on isLoading
 * shows an error alert when loading switches off and an error message is set. The callback is
 * added in onCreate and removed in onDestroy, so the view model does not keep a reference to a
 * destroyed activity.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.mvvm.ViewModelEvent
import base.common.ui.activity.view.enableKeyboardDismiss
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.OnboardViewModel
import co.talvivia.v2.quitgenius.view.login.ResetPasswordActivity
import co.talvivia.v2.quitgenius.view.main.MainActivity
import app.databinding.ActivityOnboardBinding
import co.talvivia.v2.quitgenius.view.onboarding.BaseOnboardingActivity
import shared.app.module.main.util.AlertHelper

class OnboardActivity : BaseOnboardingActivity() {
    val viewBinding by lazyBinding<ActivityOnboardBinding>(R.layout.activity_onboard)
    val viewModel by viewModels<OnboardViewModel> { defaultViewModelProviderFactory }

    /**
     * Held in a field because removeOnPropertyChangedCallback needs the same instance that was
     * added. As an inner object, it refers to this activity.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Fires only when the changed value is a false ObservableBoolean with a message set,
            // so the error shows when loading turns off, not on.
            if (sender is ObservableBoolean && !sender.get() && !viewModel.errorMessage.get().isNullOrEmpty()) {
                // The message is read again here; the check above has already made sure it is
                // neither null nor empty.
                AlertHelper.showError(
                    this@OnboardActivity,
                    viewModel.errorMessage.get(),
                    getString(R.string.authenticationTitleError)
                )
            }
        }
    }

    override fun onEvent(event: ViewModelEvent) {
        handleEvent(event as OnboardViewModel.UiState)
    }

    /**
     * Help clears the task and opens MainActivity; Signup opens ResetPasswordActivity; Login opens
     * OnboardAddictionTypeActivity. The last two keep this screen on the back stack.
     */
    fun handleEvent(event: OnboardViewModel.UiState) {
        when (event) {
            OnboardViewModel.UiState.Help -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            OnboardViewModel.UiState.Signup -> startActivity(Intent(this, ResetPasswordActivity::class.java))
            OnboardViewModel.UiState.Login -> startActivity(Intent(this, OnboardAddictionTypeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.viewModel = viewModel

        viewBinding.emailEditText.enableKeyboardDismiss()
        viewBinding.passwordEditText.enableKeyboardDismiss()

        viewModel.events.observe(this, ::handleEvent)
        // The callback fires only on later changes, so a loading flag that is already false when
        // it is registered shows no alert.
        viewModel.isLoading.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, while the view model is still reachable through the
        // delegate.
        viewModel.isLoading.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }
}
