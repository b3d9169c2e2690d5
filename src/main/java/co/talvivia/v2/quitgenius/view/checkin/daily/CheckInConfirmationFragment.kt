/*
 * Shows the screen that confirms a daily check-in, filling CheckInConfirmationViewModel from the
 * fragment's arguments and then rendering whatever event the view model emits. The view model
 * picks a presentation from the count. eventReceived turns each event into a navigation action, or
 * into backgrounds, images, an animation and visibility changes on the binding. The arguments must
 * reach the view model before showRespectiveInformation runs, because resolveIconRes reads the
 * abstained flag.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.CheckInConfirmationBindingBase
import co.talvivia.v2.quitgenius.R
import com.fullstory.FS
import dagger.hilt.android.AndroidEntryPoint
import app.mvvm.ViewModelEvent

@AndroidEntryPoint
class CheckInConfirmationFragment : Hilt_CheckInConfirmationFragment() {
    /**
     * Assigned in onCreateView. eventReceived reads it, so no event should be handled before the
     * view is inflated.
     */
    lateinit var binding: CheckInConfirmationBindingBase
    val viewModel: CheckInConfirmationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in_confirmation, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before the arguments are processed, so the observer is attached when
        // showRespectiveInformation posts its event below.
        viewModel.events.observe(viewLifecycleOwner) {
            eventReceived(event = it)
        }

        requireArguments().let { bundle ->
            // Used only when count = 1
            val abstained: Boolean = bundle.getBoolean(ARG_ABSTAINED)
            // Must be set before showRespectiveInformation, since resolveIconRes reads it to
            // choose between a random icon and the calendar drawable.
            viewModel.abstained.set(abstained)

            // Expected count value, default is 0
            val count = bundle.getInt(ARG_COUNT)
            // A missing count reads as 0, which reaches the view model's else branch and shows a
            // random background through ShowCount.
            viewModel.count.value = count

            // Heading and message are only overwritten when the key is present, so a missing key
            // keeps the field's current value.
            bundle.getString(ARG_HEADING)?.let { heading ->
                viewModel.heading.set(heading)
            }
            bundle.getString(ARG_MESSAGE)?.let { message ->
                viewModel.message.set(message)
            }

            // To decide what to show, depends on value of count
            viewModel.count.value?.let { currentCount ->
                viewModel.showRespectiveInformation(count = currentCount)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is CheckInConfirmationViewModel.Event.NavigateToHome -> {
                this.findNavController().navigate(R.id.navigate_to_home)
            }
            is CheckInConfirmationViewModel.Event.NavigateToChat -> {
                this.findNavController().navigate(R.id.navigate_to_chat)
            }
            is CheckInConfirmationViewModel.Event.ShowImage -> {
                @DrawableRes val res = event.res
                @ColorRes val color = event.color

                // The count 1 case: a random solid color fills animationView behind the single
                // image in countImage.
                binding.animationView.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
                binding.animationView.visibility = View.VISIBLE
                FS.Resources_setImageResource(binding.countImage, res)
                binding.countImage.visibility = View.VISIBLE
            }
            is CheckInConfirmationViewModel.Event.ShowCount -> {
                @DrawableRes val res = event.res
                // Counts below 1 or above 7: a drawable background is applied and countText is
                // revealed, with no animation played.
                binding.animationView.setBackground(ContextCompat.getDrawable(requireContext(), res))
                binding.animationView.visibility = View.VISIBLE
                binding.countText.visibility = View.VISIBLE
            }
            is CheckInConfirmationViewModel.Event.ShowStreak -> {
                val streakNumber = event.count
                // Counts 2 to 7: first is the raw animation resource and second is the color
                // resource, for example ShowStreak(3, animation_check_in to a random color).
                val animationAndColors = event.res
                binding.animationView.apply {
                    setBackgroundColor(ContextCompat.getColor(requireContext(), animationAndColors.second))
                    setAnimation(animationAndColors.first)
                    visibility = View.VISIBLE
                    playAnimation()
                    addOnPlayAnimationCallback(streakNumber, fragment = this@CheckInConfirmationFragment)
                }
            }
        }
    }

    companion object {
        const val ARG_COUNT = "count"
        const val ARG_ABSTAINED = "abstained"
        const val ARG_HEADING = "heading"
        const val ARG_MESSAGE = "message"

        const val DEFAULT_VALUE = 0
    }
}
