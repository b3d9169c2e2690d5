package co.talvivia.v2.quitgenius.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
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
        viewModel.getEvents().observe(viewLifecycleOwner) { event ->
            if (event == ChatViewModel.ChatAction.Close) {
                findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Chat)
    }
}
