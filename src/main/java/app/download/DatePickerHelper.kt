/*
 * Shows a cancellable Material date picker, optionally bounded by start and end times and
 * preselected to a given day. It reports the chosen date to the caller's positive-button listener.
 * Selection and bounds are millisecond timestamps, and the listener fires only when the user
 * confirms.
 */
package app.download

import androidx.fragment.app.FragmentManager
import co.talvivia.v2.quitgenius.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

object DatePickerHelper {
    @JvmStatic
    fun showDatePicker(
        fragmentManager: FragmentManager,
        initialDate: Long,
        minDate: Long? = null,
        maxDate: Long? = null,
        selectionChangedListener: MaterialPickerOnPositiveButtonClickListener<Long>,
    ) {
        val constraintsBuilder = CalendarConstraints.Builder()
        // Bounds are set only when supplied, so a null minDate or maxDate leaves that side of the
        // calendar open.
        minDate?.let { constraintsBuilder.setStart(it)}
        maxDate?.let { constraintsBuilder.setEnd(it)}
        val dialogBuilder = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(initialDate)
            .setTitleText(R.string.mtrl_picker_date_header_title)
        val dialog = dialogBuilder.build()
        dialog.isCancelable = true
        dialog.addOnPositiveButtonClickListener(selectionChangedListener)
        dialog.show(fragmentManager, "DATE_PICKER_DIALOG")
    }
}
