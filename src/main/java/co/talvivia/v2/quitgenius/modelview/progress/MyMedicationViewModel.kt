/*
 * Declares the navigation and action events of the medication screen, and exposes whether the
 * user's company uses NRT. It logs a page view when created.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject

class MyMedicationViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    appState: AppState
) : BaseViewModel2<MyMedicationViewModel.MyMedicationEvent>() {
    sealed class MyMedicationEvent : ViewModelEvent {
        /**
         * CloseEvent is the only event here that also implements ViewModelEvent.Action.
         */
        object CloseEvent : MyMedicationEvent(), ViewModelEvent.Action
        object ShowMedicationEvent : MyMedicationEvent()
        object ShowPillsEvent : MyMedicationEvent()
        object ShowPatchEvent : MyMedicationEvent()
        object ShowNrtInfoEvent : MyMedicationEvent()
        object ShowPatchTutorialEvent : MyMedicationEvent()
        object ShowGumTutorialEvent : MyMedicationEvent()
        object ShowReminderEvent : MyMedicationEvent()
        object OrderMedicationEvent : MyMedicationEvent()
    }

    /**
     * This is read once at construction. It is false when the company is null, and also when the
     * flag itself is null.
     */
    val isUsingNrt = appState.company?.isUsingNRT ?: false

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.MyMedication)
    }
}
