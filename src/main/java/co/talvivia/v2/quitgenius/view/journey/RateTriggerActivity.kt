/*
 * Lists the triggers from RateTriggerViewModel in a vertical RecyclerView and closes the screen
 * when the view model sends Dismiss. The triggers LiveData feeds the adapter through submitList,
 * and RateTriggerViewHolder binds each row with its item as the row's viewModel variable.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityExerciseRateTriggerBinding
import co.talvivia.v2.quitgenius.BR
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel
import dagger.hilt.android.AndroidEntryPoint
import recycler.BaseComponentAdapter

/**
 * Rates one trigger (named by the "title" extra) and lists the ratings given to it before; the
 * screen closes once the rating is saved.
 */
@AndroidEntryPoint
class RateTriggerActivity : Hilt_RateTriggerActivity() {

    private val viewModel: RateTriggerViewModel by viewModels()
    private val viewBinding: ActivityExerciseRateTriggerBinding by bindContentView(R.layout.activity_exercise_rate_trigger)

    /**
     * Binds one list item: the item itself, whatever its type, becomes the viewModel variable of
     * the row layout.
     */
    class RateTriggerViewHolder(private val binding: ViewDataBinding) :
        BaseComponentAdapter.BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {
            binding.setVariable(BR.viewModel, value)
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows the previous item's values.
            binding.executePendingBindings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, LiveData read by the layout's bindings would not update the
        // views.
        viewBinding.lifecycleOwner = this
        viewBinding.setViewModel(viewModel)
        val adapter = RateTriggerAdapter(this)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        viewModel.triggers.observe(this) { adapter.submitList(it) }
        viewModel.events.observe(this) { event ->
            if (event is RateTriggerViewModel.Event.Dismiss) finish()
        }
    }
}
