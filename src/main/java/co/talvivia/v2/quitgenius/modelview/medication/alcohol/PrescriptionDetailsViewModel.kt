/*
 * Loads the current prescription once, when the view model is created, and exposes its parts as
 * observable strings for data binding. The init block starts a coroutine in viewModelScope that
 * calls the fetcher with NoParams. A null result emits CloseEvent and leaves every field unset.
 * Otherwise each field is formatted and then set. doClose lets a bound view emit the same
 * CloseEvent on demand.
 */
package co.talvivia.v2.quitgenius.modelview.medication.alcohol

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import app.ui.format
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import prescription.PrescriptionFetcher
import app.usecase.NoParams

internal class PrescriptionDetailsViewModel @Inject constructor(
    private val getPrescriptionUseCase: PrescriptionFetcher,
    private val context: Context
) : BaseViewModel2<PrescriptionDetailsViewModel.Event>() {
    /**
     * CloseEvent is the only event, and it is marked as a ViewModelEvent.Action.
     */
    sealed class Event : ViewModelEvent {
        object CloseEvent : Event(), ViewModelEvent.Action
    }

    /**
     * Each field stays null until the fetch completes. A field also stays null when its value on
     * the prescription is null.
     */
    val drugName = ObservableField<String?>()
    val prescriberName = ObservableField<String?>()
    val quantity = ObservableField<String?>()
    val indication = ObservableField<String?>()
    val pharmacyName = ObservableField<String?>()
    val createdDate = ObservableField<String?>()


    init {
        viewModelScope.launch {
            // The prescription is bound inside the when, so the else branch reads it as non-null.
            when(val prescription = getPrescriptionUseCase(NoParams)) {
                null -> emitEvent(Event.CloseEvent)
                else -> {
                    // Drug name and indication go through the private capitalize below. Names and
                    // the pharmacy are set as they arrive.
                    drugName.set(prescription.drugName?.capitalize())
                    prescriberName.set(prescription.prescriberName)
                    quantity.set(
                        when (prescription.daysSupply) {
                            null -> null
                            30 -> context.getString(R.string.medication_details_quantity_one_month)
                            else -> context.getString(R.string.medication_details_quantity_x_days, prescription.daysSupply)
                        }
                    )
                    indication.set(prescription.indicationOfUse?.capitalize())
                    pharmacyName.set(prescription.pharmacyName)
                    // The pattern goes to the app's format extension. A null created date skips
                    // the call and leaves the field null.
                    createdDate.set(prescription.created?.format("d MMM yyyy"))
                }

            }
        }
    }

    // Title-cases a lower-case first character using the default locale.
    private fun String.capitalize(): String {
        // Returning early on an empty string avoids indexing this[0]. For example, "patch" becomes
        // "Patch", and "Patch" comes back unchanged.
        return if(this.isEmpty())
            this
        else
            (if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0].toString()) +
                this.substring(startIndex = 1)
    }

    /**
     * The view argument only satisfies the data-binding click signature.
     */
    fun doClose(view: View) {
        emitEvent(Event.CloseEvent)
    }

}
