/*
 * Drives a stepped reorder form. The user chooses products through patchSelected and gumSelected
 * and ticks side-effect check boxes, which are collected into one set per product. Submitting
 * calls the order use case. updateContinueEnabled recomputes continueEnabled from the current
 * step, and both toggleSideEffect and goToStep call it. Product toggles are merged into one Rx
 * stream in init and passed to PlaceOrderResultHandler.
 */
package co.talvivia.v2.quitgenius.modelview.medication.nrt

import android.view.View
import android.widget.CheckBox
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import io.reactivex.Observable
import io.reactivex.rxjava3.core.Single
import extensions.toObservable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.usecase.medication.OrderMedicationUseCase
import app.melvarex.PlaceOrderResultHandler

internal class MedicationPlaceOrderViewModel @Inject constructor(
    private val orderMedicationUseCase: OrderMedicationUseCase,
    stateHandle: SavedStateHandle
) : BaseViewModel2<MedicationPlaceOrderViewModel.Event>() {

    sealed class Event : ViewModelEvent {
        object CloseEvent : Event(), ViewModelEvent.Action
        object OrderPlaced : Event()
    }

    enum class Step {
        ProductSelection,
        GumSideEffects,
        PatchSideEffects
    }

    /**
     * String resource id for the main button, which goToStep switches.
     */
    val buttonTextRes = ObservableInt(R.string.medication_reorder_now)
    val patchSelected = ObservableBoolean(false)
    val gumSelected = ObservableBoolean(false)
    val continueEnabled = ObservableBoolean(false)
    /**
     * Starts at ProductSelection. Within this class, only goToStep changes it.
     */
    val currentStep = MutableLiveData(Step.ProductSelection)
    /**
     * Read lazily from saved state on first access. A missing key or a non-Int value throws
     * IllegalArgumentException at that moment, not at construction.
     */
    val weeksSupply by lazy {
        (stateHandle.get<Any>("weeksSupply") as? Int) ?: throw IllegalArgumentException("weeksSupply")
    }

    /**
     * LinkedHashSet drops duplicates and keeps the order in which labels were first ticked, and
     * toList() in placeOrder sends them in that order.
     */
    val selectedGumSideEffects = LinkedHashSet<String>()
    val selectedPatchSideEffects = LinkedHashSet<String>()

    init {
        // A change to either product flag emits into one merged stream. The subscription is added
        // to disposables, and errors go to Logger.exception.
        disposables.add(Observable.merge(
            patchSelected.toObservable(),
            gumSelected.toObservable(),
        )
            .subscribe(
                PlaceOrderResultHandler(this),
                Logger::exception
            ))
    }

    /**
     * The check box's visible text is the stored key, so unticking the same label removes exactly
     * the entry it added. The caller decides which product's set is passed.
     */
    fun toggleSideEffect(checkBox: CheckBox, set: MutableSet<String>) {
        val sideEffect = checkBox.text.toString()
        if (checkBox.isChecked) {
            set.add(sideEffect)
        } else {
            set.remove(sideEffect)
        }
        updateContinueEnabled()
    }

    fun placeOrder() {
        // ButtonClickedEvent is sent before the order request begins.
        sendEvent(BaseViewModel2.Event.ButtonClickedEvent)
        viewModelScope.launch {
            val orderResult = orderMedicationUseCase(
                OrderMedicationUseCase.Params(
                    orderPatches = patchSelected.get(),
                    orderGum = gumSelected.get(),
                    gumSideEffects = selectedGumSideEffects.toList(),
                    patchesSideEffects = selectedPatchSideEffects.toList(),
                )

            )
            // On success, OrderPlaced is emitted from a one-second timer on the io scheduler
            // rather than directly from the coroutine.
            if(orderResult){
                Single.timer(1, TimeUnit.SECONDS, Schedulers.io()).subscribe(
                    {
                        emitEvent(Event.OrderPlaced)
                    },
                    { throwable ->
                        Logger.exception(throwable)
                    }
                )
            } else {
                // A false result sends this fixed error message, and no event is emitted.
                sendEvent(BaseViewModel2.Event.ErrorMessage("Couldn't place order"))
            }
        }
    }

    fun updateContinueEnabled() {
        // Example: on GumSideEffects with two gum effects ticked and no patch effects, enabled is
        // true. On ProductSelection with neither product chosen, it is false. A null step disables
        // the button.
        val enabled = when (currentStep.value) {
            Step.PatchSideEffects -> selectedPatchSideEffects.isNotEmpty()
            Step.GumSideEffects -> selectedGumSideEffects.isNotEmpty()
            Step.ProductSelection -> patchSelected.get() || gumSelected.get()
            null -> false
        }
        continueEnabled.set(enabled)
    }

    fun goToStep(step: Step) {
        currentStep.value = step
        // Only ProductSelection shows the reorder-now label, and every other step shows
        // continueText. continueEnabled is then recomputed because its rule depends on the step.
        buttonTextRes.set(if (step == Step.ProductSelection) R.string.medication_reorder_now else R.string.continueText)
        updateContinueEnabled()
    }

    fun doClose(view: View) {
        emitEvent(Event.CloseEvent)
    }
}
