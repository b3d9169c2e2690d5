/*
 * Lists the user's appointments and opens the matching screen when one is acted on. onCreate logs
 * the page view, binds the view model, subscribes to its events and links the appointments data to
 * the adapter through BindingUtils, then attaches the adapter to the recycler view. A join event
 * opens the waiting room, and a detail event opens AppointmentDetailActivity, both for the event's
 * appointment id. AppointmentsAdapter creates the nested AppointmentViewHolder to show each row.
 */
package co.talvivia.v2.quitgenius.view.appointment

import app.callbacks.BindingUtils
import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import recycler.BaseComponentAdapter
import co.talvivia.v2.quitgenius.R
import app.databinding.ActivityAppointmentsBinding
import app.databinding.ItemAppointmentBinding
import co.talvivia.v2.quitgenius.modelview.appointment.AppointmentsViewModel
import co.talvivia.v2.quitgenius.view.videocall.waitingroom.WaitingRoomActivity
import dagger.hilt.android.AndroidEntryPoint
import appointment3.AppointmentItem
import javax.inject.Inject

@AndroidEntryPoint
class AppointmentsActivity : Hilt_AppointmentsActivity() {

    private val binding: ActivityAppointmentsBinding by dataBinding(R.layout.activity_appointments)
    private val viewModel by viewModels<AppointmentsViewModel>()

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Appointments)
        binding.setModel(viewModel)
        // Events are delivered to eventReceived only while this activity's lifecycle is active.
        viewModel.appointmentsEvent.observe(this, ::eventReceived)

        val appointmentsAdapter = AppointmentsAdapter()
        BindingUtils.bindAdapter(viewModel.appointments, this, appointmentsAdapter)

        with(binding.recyclerView) {
            adapter = appointmentsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun eventReceived(event: ViewModelEvent) {
        // The cast treats every event as an AppointmentItem.Event, so any other event type throws
        // ClassCastException here.
        val appointmentListItemEvent = event as AppointmentItem.Event

        when (appointmentListItemEvent) {
            is AppointmentItem.Event.Join -> {
                startActivity(WaitingRoomActivity.createIntent(this, appointmentListItemEvent.appointmentId))
            }
            is AppointmentItem.Event.Detail -> {
                startActivity(AppointmentDetailActivity.createIntent(this, appointmentListItemEvent.appointmentId))
            }
        }
    }

    /**
     * Created by AppointmentsAdapter for each row, and it binds one AppointmentItem to the item
     * layout.
     */
    class AppointmentViewHolder(private val binding: ItemAppointmentBinding) :
        BaseComponentAdapter.BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {
            with(binding) {
                (value as AppointmentItem).let {
                    // The loading flag is set to true on every bind, before the item is assigned.
                    loading = true
                    viewModel = it
                }
            }
        }
    }

}
