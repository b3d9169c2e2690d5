/*
 * Shows chat messages in a RecyclerView using one of four layouts, chosen by message kind (text or
 * image) and by whether the user sent it. getItemViewType assigns the codes 0 to 3,
 * onCreateViewHolder inflates the matching data-binding layout for a code, and onBindViewHolder
 * casts the holder back by that same code. All three methods must agree on this numbering.
 */
package app.chat.injection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatMessageBinding
import app.databinding.ItemChatImageSelfBinding
import app.databinding.ItemChatOtherBinding
import app.databinding.ItemChatSelfBinding
import recycler.BaseComponentAdapter
import recycler.BaseComponentAdapter.BaseComponentViewHolder
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2 as ChatMessageViewModel
import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.ImageMessage as ImageMessageViewModel
import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.TextMessage as TextMessageViewModel

/**
 * Every item must be a ChatMessage2. Any other item type makes the casts below throw
 * ClassCastException.
 */
class ChatMessageAdapter : BaseComponentAdapter() {


    /**
     * Holder for the user's own text messages, view type 0. Unlike the other holders, its binding
     * takes the message through setChatMessage.
     */
    class SelfTextHolder(val binding: ItemChatSelfBinding) : BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {

            binding.setChatMessage(value as TextMessageViewModel)
        }
    }

    class OtherTextHolder(val binding: ItemChatOtherBinding) : BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {

            binding.setViewModel(value as TextMessageViewModel)
        }
    }

    class SelfImageHolder(val binding: ItemChatImageSelfBinding) : BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {
            binding.setViewModel(value as ImageMessageViewModel)
        }
    }

    /**
     * Holder for image messages from others, view type 3. It is inflated from
     * item_chat_image_other even though its binding class is ChatMessageBinding.
     */
    class OtherImageHolder(val binding: ChatMessageBinding) : BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {
            binding.setModel(value as ImageMessageViewModel)
        }
    }


    /**
     * Text messages get 0 or 1 and images get 2 or 3, taking the lower code of each pair when
     * fromMe is true. For example, an image from someone else gets 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val msg = items[position] as ChatMessageViewModel) {
            is TextMessageViewModel -> {
                if (msg.fromMe) 0 else 1
            }
            is ImageMessageViewModel -> {
                if (msg.fromMe) 2 else 3
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseComponentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                SelfTextHolder(DataBindingUtil.inflate<ItemChatSelfBinding>(inflater, R.layout.item_chat_self, parent, false))
            }
            1 -> {
                OtherTextHolder(
                    DataBindingUtil.inflate<ItemChatOtherBinding>(
                        inflater,
                        R.layout.item_chat_other,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                SelfImageHolder(
                    DataBindingUtil.inflate<ItemChatImageSelfBinding>(
                        inflater,
                        R.layout.item_chat_image_self,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Handles code 3 and also any unexpected code, so every viewType produces a
                // holder.
                OtherImageHolder(
                    DataBindingUtil.inflate<ChatMessageBinding>(
                        inflater,
                        R.layout.item_chat_image_other,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun areItemsTheSame(newItem: Any, oldItem: Any): Boolean {
        return (newItem as ChatMessageViewModel).id == (oldItem as ChatMessageViewModel).id
    }

    /**
     * Contents are judged by id alone, the same test as areItemsTheSame, so two items with the
     * same id also count as having the same content.
     */
    override fun areContentsTheSame(newItem: Any, oldItem: Any): Boolean {
        return (newItem as ChatMessageViewModel).id == (oldItem as ChatMessageViewModel).id
    }

    /**
     * Binds through each holder's binding directly rather than through its bind method. Each cast
     * expects the holder that onCreateViewHolder built for that code, and a code outside 0 to 3
     * binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder.itemViewType){
            0 -> {
                (holder as SelfTextHolder).binding.setChatMessage(items[position] as TextMessageViewModel)
            }

            1 -> {
                (holder as OtherTextHolder).binding.setViewModel(items[position] as TextMessageViewModel)
            }
            2 -> {
                (holder as SelfImageHolder).binding.setViewModel(items[position] as ImageMessageViewModel)
            }
            3 -> {
                (holder as OtherImageHolder).binding.setModel(items[position] as ImageMessageViewModel)
            }
        }
    }
}
