/*
 * Supplies trigger-item view holders to the base adapter. Each holder's view is inflated from
 * item_trigger through data binding without being attached to the parent, and binding a row sets
 * the given view model on that binding.
 */
package dordalin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.exercise.card.TriggerItemViewModel
import app.databinding.ItemTriggerBinding
import recycler.BaseComponentAdapter
import co.talvivia.v2.quitgenius.R

class TriggerAdapter : BaseComponentAdapter(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTriggerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_trigger,
            parent,
            false
        )

        return TriggerViewHolder(binding);
    }

    class TriggerViewHolder(binding:  ItemTriggerBinding) : BaseComponentAdapter.BaseComponentViewHolder(binding.root){
        private val _binding = binding

        override fun bind(viewModel: Any) {
            // The cast requires every view model given to this adapter to be a
            // TriggerItemViewModel; any other type throws ClassCastException.
            _binding.setModel(viewModel as TriggerItemViewModel);
        }
    }
}
