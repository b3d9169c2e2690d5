/*
 * Shows one data-bound row per CravingTool. Rows are inflated with the context given at
 * construction, each bind wraps its tool in a CravingToolItem, and a tap forwards that row's tool.
 * The list is read by index and never changed here.
 */
package co.talvivia.v2.quitgenius.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.craving.toolbox.CravingToolItem
import app.databinding.RecyclerviewItemToolboxToolItemBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.craving.CravingTool

/**
 * Lists the tools of one craving toolbox row; a tapped tool goes to listener.
 */
class CravingToolAdapter(private val context: Context, private val items: List<CravingTool>) :
    RecyclerView.Adapter<CravingToolAdapter.ViewHolder>() {

    /**
     * Read at tap time, so a listener set after binding still works; when it is null, taps do
     * nothing.
     */
    var listener: OnCravingToolClickListener? = null

    interface OnCravingToolClickListener {
        fun onCravingToolSelected(item: CravingTool)
    }

    class ViewHolder(val binding: RecyclerviewItemToolboxToolItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recyclerview_item_toolbox_tool_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tool = items[position]
        holder.binding.setCardItem(CravingToolItem(tool, false))
        /**
         * Applies the binding at once, so a recycled row never shows its previous tool for a
         * frame.
         */
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener?.onCravingToolSelected(tool) }
    }

    override fun getItemCount(): Int = items.size
}
