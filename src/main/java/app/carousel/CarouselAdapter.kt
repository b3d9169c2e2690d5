/*
 * Uses a plain inflated layout whose views CardHolder looks up once, and binds each item by
 * casting it to CarouselItemComponentViewModel, so any other item type in the list throws
 * ClassCastException. Listeners are set again on every bind, so a recycled holder always calls the
 * current card's onClick. Cards are matched across lists by title and count as unchanged only when
 * the very same object is submitted again.
 */
package app.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.BindingAdapters
import cards.CarouselItemComponentViewModel
import co.talvivia.v2.quitgenius.R
import component.ComponentItem

/**
 * Pages of a carousel component: each card shows its image (from its URL when it has one), title,
 * caption and button; a tap on the card or the button runs the card's action.
 */
class CarouselAdapter : ListAdapter<ComponentItem, CarouselAdapter.CardHolder>(Diff) {

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.carouselImage)
        val title: TextView = view.findViewById(R.id.carouselTitle)
        val caption: TextView = view.findViewById(R.id.carouselCaption)
        val action: Button = view.findViewById(R.id.carouselAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_carousel_card, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = getItem(position) as CarouselItemComponentViewModel
        holder.title.text = card.title
        holder.caption.text = card.caption
        holder.action.text = card.actionText
        if (card.imageUrl != null) {
            BindingAdapters.setImageViewUrl(holder.image, card.imageUrl)
        } else {
            BindingAdapters.setImageViewResource(holder.image, card.imageRes)
        }
        holder.itemView.setBackgroundColor(card.backgroundColor)
        ViewCompat.setElevation(holder.itemView, card.elevation)
        holder.action.setOnClickListener { card.onClick() }
        holder.itemView.setOnClickListener { card.onClick() }
    }

    private object Diff : DiffUtil.ItemCallback<ComponentItem>() {
        /**
         * Two cards with the same title count as the same item, so a changed title shows up as a
         * removal plus an insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: ComponentItem, newItem: ComponentItem) =
            (oldItem as? CarouselItemComponentViewModel)?.title == (newItem as? CarouselItemComponentViewModel)?.title

        /**
         * Compares identity, so a new object with equal fields still counts as changed and is
         * bound again.
         */
        override fun areContentsTheSame(oldItem: ComponentItem, newItem: ComponentItem) = oldItem === newItem
    }
}
