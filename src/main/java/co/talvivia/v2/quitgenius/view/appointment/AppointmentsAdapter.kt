/*
 * Supplies the appointment list's rows by inflating an item_appointment binding and wrapping it in
 * AppointmentsActivity.AppointmentViewHolder.
 */
package co.talvivia.v2.quitgenius.view.appointment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseComponentAdapter
import app.databinding.ItemAppointmentBinding

class AppointmentsAdapter : BaseComponentAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every row uses the same holder and layout. attachToRoot is false
        // because RecyclerView adds the view itself.
        return AppointmentsActivity.AppointmentViewHolder(
            ItemAppointmentBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

}
