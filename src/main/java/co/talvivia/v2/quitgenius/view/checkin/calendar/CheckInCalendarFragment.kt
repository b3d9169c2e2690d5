/*
 * Displays the view model's items in a vertical list and logs a screen view on every resume. The
 * binding is created lazily once per fragment instance, so every onCreateView call returns the
 * same root view. Each call links that view again to the view model and the current view
 * lifecycle. onViewCreated then builds a fresh adapter, hands it with the items to F_2.g, attaches
 * it to the list, and observes view-model events while the view exists.
 */
package co.talvivia.v2.quitgenius.view.checkin.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.F_2
import app.databinding.FragmentCheckInCalendarBinding
import databinding.CheckInCalendarItemBinding
import recycler.BaseListAdapter

class CheckInCalendarFragment : Hilt_CheckInCalendarFragment() {

    /**
     * Inflated with the fragment's own layoutInflater; the inflater and container passed to
     * onCreateView are not used.
     */
    private val binding: FragmentCheckInCalendarBinding by lazy {
        FragmentCheckInCalendarBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<CheckInCalendarViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.apply {
        setViewModel(viewModel)
        setLifecycleOwner(viewLifecycleOwner)
    }.getRoot()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CalendarAdapter()
        F_2.g(viewModel.items, viewLifecycleOwner, adapter)

        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        viewModel.events.observe(viewLifecycleOwner, Observer(::eventReceived))
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.tracker.trackScreen("CheckInCalendar", null)
    }

    /// Event handling
    private fun eventReceived(value: CheckInCalendarViewModel.Event) {
    }

    class CalendarAdapter : BaseListAdapter() {
        /**
         * Every view type gets a CalendarViewHolder, and the item is inflated without attaching
         * because the list attaches it itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            CalendarViewHolder(
                CheckInCalendarItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
