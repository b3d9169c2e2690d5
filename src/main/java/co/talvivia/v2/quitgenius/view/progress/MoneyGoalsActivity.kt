/*
 * Shows money goals in a list and routes goal actions through the view model's events. Tapping a
 * row arrives as a TitledRow event, which stores the goal id in the view model and opens the
 * details bottom sheet. The sheet then calls back onEdit, onDelete or onDismiss, and each of these
 * works with that stored id. Both edit and add end by starting MoneyGoalAddActivity, and they
 * differ only in the goalId extra.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMoneyGoalsBinding
import app.databinding.ProgressCardBinding2
import app.journey.ui.TopSpacingDecoration
import app.di.viewmodel.MoneyGoalItem
import java.io.Serializable
import kotlinx.coroutines.launch
import app.callbacks.bindAdapter
import app.di.viewmodel.doDelete
import app.mvvm.ViewModelEvent
import recycler.BaseComponentAdapter
import app.ui.DensityUtils

@AndroidEntryPoint
class MoneyGoalsActivity : Hilt_MoneyGoalsActivity(), MoneyGoalBottomDialogFragment.Listener {

    private val viewBinding: ActivityMoneyGoalsBinding by dataBinding(R.layout.activity_money_goals)

    private val viewModel: MoneyGoalsViewModel by viewModels()

    override fun onEdit() {
        // The id is null when no goal is selected, for example after onDismiss, and then nothing
        // happens. Otherwise it is narrowed with toInt and sent back through the event stream,
        // where eventReceived opens the edit screen.
        viewModel.selectedGoalId?.let {
            viewModel.sendEvent(MoneyGoalsViewModel.MoneyGoalsEvent.SelectGoalEvent(it.toInt()))
        }
    }

    override fun onDelete() {
        val model = viewModel
        // The coroutine is launched on viewModelScope rather than the activity's scope, so the
        // deletion is tied to the view model's lifetime.
        model.viewModelScope.launch {
            doDelete(model)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel
        viewModel.getEvents().observe(this, ::eventReceived)
        val adapter = MoneyGoalsAdapter()
        viewModel.goals.bindAdapter(this, adapter)
        viewBinding.goalsRecyclerView.apply {
            addItemDecoration(TopSpacingDecoration(DensityUtils.dpToPx(24)))
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@MoneyGoalsActivity)
        }
    }

    override fun onDismiss() {
        // Clearing the selection makes a later onEdit do nothing until a row is tapped again.
        viewModel.selectedGoalId = null
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is MoneyGoalsViewModel.MoneyGoalsEvent.SelectGoalEvent -> {
                val goalId = event.goalId
                val intent = Intent(this, MoneyGoalAddActivity::class.java).apply {
                    putExtra("goalId", goalId)
                }
                startActivity(intent)
            }
            is MoneyGoalsViewModel.MoneyGoalsEvent.AddGoalEvent -> {
                val intent = Intent(this, MoneyGoalAddActivity::class.java).apply {
                    // The cast picks the Serializable overload of putExtra for the null literal,
                    // so the add screen gets the key with no id.
                    putExtra("goalId", null as? Serializable)
                }
                startActivity(intent)
            }
            is MoneyGoalItem.Row.TitledRow -> {
                // The id must be stored before the sheet is shown, because onEdit and onDelete
                // read it when the sheet calls back.
                viewModel.selectedGoalId = event.id
                MoneyGoalBottomDialogFragment.newInstance(
                    title = event.title
                ).show(supportFragmentManager, "money_goals_details")
            }
            else -> Unit
        }
    }

    class MoneyGoalViewHolder(private val binding: ProgressCardBinding2) :
        BaseComponentAdapter.BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {
            // The adapter must hold only MoneyGoalItem values, because any other type throws
            // ClassCastException here.
            binding.model = value as MoneyGoalItem
        }
    }

}
