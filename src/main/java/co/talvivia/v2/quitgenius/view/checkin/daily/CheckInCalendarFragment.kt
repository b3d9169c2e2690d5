/*
 * Shows the check-in calendar as a vertical list of months and reacts to one-off view events from
 * its view model. The layout is bound in onCreateView, and onViewCreated connects the view model's
 * calendarDays to MonthAdapter and observes events, both on the view lifecycle. A Ready event
 * moves focus to the content, Refreshing navigates up and CheckInAdded shows a snackbar.
 * HistoricDate registers a result listener before opening the check-in input for that date.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseComponentAdapter
import app.service.AnalyticsTracker
import app.callbacks.bindAdapter
import co.talvivia.v2.quitgenius.R
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCheckInCalendarBinding
import app.databinding.ItemCheckinMonthBinding
import app.navigation.navigateTo

@AndroidEntryPoint
class CheckInCalendarFragment : Hilt_CheckInCalendarFragment() {

    /**
     * Inflated without a parent on first access, which happens in onCreateView.
     */
    private val bindingLazy = lazy {
        FragmentCheckInCalendarBinding.inflate(layoutInflater)
    }

    private val binding get() = bindingLazy.value

    private val viewModelLazy = viewModels<CheckInCalendarViewModel>()
    val viewModel get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, including each return to this screen.
        viewModel.analyticsService.logPage(AnalyticsTracker.AnalyticsPage.DrinkingHistory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val monthAdapter = MonthAdapter()
        viewModel.calendarDays.bindAdapter(viewLifecycleOwner, monthAdapter)
        binding.monthList.adapter = monthAdapter
        binding.monthList.layoutManager = LinearLayoutManager(binding.monthList.context)

        val events = viewModel.events
        events.observe(viewLifecycleOwner) { event: CheckInCalendarViewModel.ViewEvent ->
            if (event == CheckInCalendarViewModel.ViewEvent.Ready) {
                // Focus is requested 100 ms later through the content view's message queue, not
                // immediately.
                binding.content.postDelayed({ binding.content.requestFocus() }, 100)
            } else if (event == CheckInCalendarViewModel.ViewEvent.Refreshing) {
                findNavController().navigateUp()
            } else if (event == CheckInCalendarViewModel.ViewEvent.CheckInAdded) {
                Snackbar.make(
                    binding.root,
                    R.string.check_in_recorded,
                    Snackbar.LENGTH_SHORT).show()
            } else if (event is CheckInCalendarViewModel.ViewEvent.HistoricDate) {
                val calendarResultListener = CalendarResultListener(this)
                // Registered before navigating so the input screen's result under this key reaches
                // CalendarResultListener; registering again replaces the earlier listener for the
                // key.
                setFragmentResultListener("addHistoricCheckIn", calendarResultListener)
                // The date travels as epoch milliseconds from event.date.time, and
                // skipConfirmation is always true for historic check-ins.
                findNavController().navigateTo(R.id.navigate_to_check_in_input,
                                             bundleOf(
                                                 "date" to event.date.time,
                                                 "skipConfirmation" to true,
                                                 "startedFrom" to event.source)
                )
            }
        }
    }

    private class MonthAdapter : BaseComponentAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ItemCheckinMonthBinding =
                ItemCheckinMonthBinding.inflate(inflater, parent, false)
            return MonthViewHolder(binding)
        }

        private class MonthViewHolder(val binding: ItemCheckinMonthBinding) :
            BaseComponentViewHolder(binding.root) {
            override fun bind(value: Any) {
                // Every item must be a CalendarDay; any other value throws ClassCastException
                // here.
                binding.calendarDay = value as CheckInCalendarViewModel.CalendarDay
            }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
