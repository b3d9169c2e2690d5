/*
 * Shows the editable profile screen and turns each action event from EditProfileViewModel into the
 * launch of one editing screen. onCreate binds the layout to the view model and subscribes
 * eventReceived to its event stream. onResume asks the view model to reload the plan each time the
 * screen comes back to the foreground. Most branches set the "isQuitDateFlow" extra to false on a
 * plain Intent. Two branches launch their screen another way.
 */
package co.talvivia.v2.quitgenius.view.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.EditProfileBinding
import app.title.TextDialog
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.settings.EditProfileViewModel
import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerDayActivity
import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerPackActivity
import co.talvivia.v2.quitgenius.view.onboarding.ELiquidPerDayActivity
import co.talvivia.v2.quitgenius.view.onboarding.EliquidPodActivity
import co.talvivia.v2.quitgenius.view.onboarding.NicotineStrengthActivity
import co.talvivia.v2.quitgenius.view.onboarding.PodCostActivity
import co.talvivia.v2.quitgenius.view.onboarding.PricePerPackActivity
import co.talvivia.v2.quitgenius.view.onboarding.VapeDeviceActivity
import app.mvvm.ViewModelEvent

class EditProfileActivity : Hilt_EditProfileActivity() {
    /**
     * Lazily created and kept across configuration changes, so the same view model outlives a
     * rotation.
     */
    val viewModel by viewModels<EditProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: EditProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        binding.title = TextDialog(this, "Account")
        binding.viewModel = viewModel
        // Events arrive only while this activity is at least started, and the subscription is
        // dropped when it is destroyed.
        viewModel.events.observe(this, ::eventReceived)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from any screen started in eventReceived, so
        // the plan is reloaded after each edit.
        viewModel.loadPlan()
    }

    // The edit screens are opened outside the quit date flow
    override fun eventReceived(event: ViewModelEvent) {
        // The cast is unchecked: any event that is not a ProfileAction throws ClassCastException
        // here.
        val action = event as EditProfileViewModel.ProfileAction
        when (action) {
            EditProfileViewModel.ProfileAction.BackClicked -> {
                val intent = Intent(this, CigarettesPerDayActivity::class.java)
                intent.putExtra("isQuitDateFlow", false)
                startActivity(intent)
            }
            EditProfileViewModel.ProfileAction.CancelClicked -> {
                val intent = Intent(this, CigarettesPerPackActivity::class.java)
                intent.putExtra("isQuitDateFlow", false)
                startActivity(intent)
            }
            EditProfileViewModel.ProfileAction.DateChanged -> {
                val intent = Intent(this, VapeDeviceActivity::class.java)
                intent.putExtra("isQuitDateFlow", false)
                startActivity(intent)
            }
            EditProfileViewModel.ProfileAction.ErrorShown -> {
                val intent = Intent(this, ELiquidPerDayActivity::class.java)
                intent.putExtra("isQuitDateFlow", false)
                startActivity(intent)
            }
            // Builds its Intent through the target's factory with a boolean argument instead of
            // setting the extra here.
            EditProfileViewModel.ProfileAction.GenderChanged -> startActivity(NicotineStrengthActivity.createIntent(this, true))
            EditProfileViewModel.ProfileAction.PhotoPicked -> {
                val intent = Intent(this, PricePerPackActivity::class.java)
                intent.putExtra("isQuitDateFlow", false)
                startActivity(intent)
            }
            EditProfileViewModel.ProfileAction.PlanChanged -> {
                val intent = Intent(this, EliquidPodActivity::class.java)
                intent.putExtra("isQuitDateFlow", false)
                startActivity(intent)
            }
            // Unlike the other branches, no "isQuitDateFlow" extra is set.
            EditProfileViewModel.ProfileAction.SaveClicked -> startActivity(Intent(this, EditNameActivity::class.java))
            EditProfileViewModel.ProfileAction.TierChanged -> {
                val intent =  Intent(this, PodCostActivity::class.java)
                intent.putExtra("isQuitDateFlow", false)
                startActivity(intent)
            }
        }
    }
}
