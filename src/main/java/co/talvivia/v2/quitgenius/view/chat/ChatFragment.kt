/*
 * Chat screen setup: the binding gets the fragment-scoped view model, and the view lifecycle
 * drives the view model as an observer. The message list feeds a fresh adapter and scrolls to its
 * end, and a Close event pops the back stack. Each resume logs the Chat page.
 */
package co.talvivia.v2.quitgenius.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.AdapterListObserver
import app.chat.injection.ChatMessageAdapter
import app.databinding.FragmentChatBinding
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.chat.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The chat tab: binds ChatViewModel to fragment_chat and forwards the view lifecycle to it.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    /**
     * Fragment-scoped, so it survives view recreation while the observers below are set up again
     * for each view.
     */
    private val viewModel: ChatViewModel by viewModels()

    lateinit var binding: FragmentChatBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model reloads the chat on resume, so it follows the view's lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Each new message list goes to the adapter, then the list scrolls to the newest message.
        val adapter = ChatMessageAdapter()
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = adapter
        viewModel.messages.observe(viewLifecycleOwner, AdapterListObserver(adapter) {
            // The check skips an empty list; with 5 items it scrolls to index 4, the last one.
            if (adapter.itemCount > 0) binding.messageList.scrollToPosition(adapter.itemCount - 1)
        })
        // Other chat actions are ignored here.
        viewModel.getEvents().observe(viewLifecycleOwner) { event ->
            if (event == ChatViewModel.ChatAction.Close) {
                findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to the tab counts as another page view.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Chat)
    }
}
