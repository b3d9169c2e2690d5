/*
 * ListAdapter over ObnoVoReason values, shown in the platform simple_list_item_1 layout, whose
 * root is cast to a TextView. Rows are matched by identity and rebound when the text or the
 * selection differs. The listener is read at tap time, so setting or clearing clickListener later
 * affects rows already shown.
 */
package shared.app.module.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.talvivia.v2.quitgenius.model.diary.ObnoVoReason

/**
 * One row per diary reason showing its text; a tap goes to [clickListener].
 */
class ReasonsAdapter(private val context: Context) :
    ListAdapter<ObnoVoReason, ReasonsAdapter.ViewHolder>(DIFF) {

    interface ReasonClickListener {
        fun onReasonClick(reason: ObnoVoReason)
    }

    var clickListener: ReasonClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reason = getItem(position)
        holder.textView.text = reason.text
        // A new lambda is set on every bind, capturing the reason for this position, so a recycled
        // row reports its current item.
        holder.textView.setOnClickListener { clickListener?.onReasonClick(reason) }
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ObnoVoReason>() {
            // Identity, not equality: an equal but newly created reason counts as a different item
            // and is removed and reinserted.
            override fun areItemsTheSame(oldItem: ObnoVoReason, newItem: ObnoVoReason) = oldItem === newItem
            override fun areContentsTheSame(oldItem: ObnoVoReason, newItem: ObnoVoReason) =
                oldItem.text == newItem.text && oldItem.isSelected() == newItem.isSelected()
        }
    }
}
