/*
 * Shows a name-editing screen bound to an EditNameViewModel and closes it when the view model
 * reports the name as saved. onCreate binds the layout, routes view model events to eventReceived
 * and sets up the name field with TextFieldHelper.
 */
package co.talvivia.v2.quitgenius.view.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import callbacks.TextFieldHelper
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityEditNameBinding
import app.mvvm.ViewModelEvent

@AndroidEntryPoint
class EditNameActivity : Hilt_EditNameActivity() {
    private val viewModel: EditNameViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityEditNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_name)
        binding.viewModel = this.viewModel
        this.viewModel.events.observe(this) { eventReceived(it) }
        TextFieldHelper.setup(binding.nameEditText)
    }

    override fun eventReceived(event: ViewModelEvent) {
        // Each event is cast to NameAction, so an event of any other type throws
        // ClassCastException. Only NameSaved finishes the activity, and any other NameAction
        // throws NoWhenBranchMatchedException.
        when (event as EditNameViewModel.NameAction) {
            EditNameViewModel.NameAction.NameSaved -> finish()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
