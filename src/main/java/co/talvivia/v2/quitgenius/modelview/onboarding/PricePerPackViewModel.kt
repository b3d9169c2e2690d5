/*
 * Holds the screen state for entering a price per pack. It shows the locale currency symbol and
 * prefills the input from the stored daily spending. Each change to priceInput is sent through
 * CommaToDotConverter, then BlankAwareFloatParser, then PricePerPackToggleHandler, and any error
 * goes to ExceptionForwarderC. Closing checks the saved quit-date flag before sending Close.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import co.talvivia.v2.quitgenius.R

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.ui.PriceFormatter
import app.data.dao.SyncItemDao as RecordDao
import app.service.AnalyticsTracker
import app.ui.CurrencyUtils
import extensions.toObservable
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject
import logging.Logger
import onboarding.input.BlankAwareFloatParser
import onboarding.input.CommaToDotConverter
import onboarding.input.ExceptionForwarderC
import onboarding.input.PricePerPackToggleHandler

class PricePerPackViewModel @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    val appState: AppState,
    private val database: QuitGeniusDatabase,
    private val stateHandle: SavedStateHandle,
) :
    BaseViewModel2<PricePerPackViewModel.PricePerPackEvent>() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    sealed class PricePerPackEvent : ViewModelEvent {
        object Close : PricePerPackEvent()
        object Continue : PricePerPackEvent()
    }


    val enabled = ObservableBoolean(false)
    val continueVisible = ObservableBoolean(true)

    val priceInput = ObservableField<String>()
    val currencySymbol = ObservableField<String>()
    /**
     * Nothing runs until quitDateFlow.value is first read, and the result is then cached. A saved
     * state without the flag makes that first read throw.
     */
    val quitDateFlow = lazy(PricePerPackQuitDateFlow(stateHandle))
    val recordDao: RecordDao = database.getRecordDao()
    var pricePerPackValue: Float? = null


    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.PricePerPack)
        currencySymbol.set(CurrencyUtils.getLocaleCurrency().symbol)

        // The subscription is kept in disposables and is not stored anywhere else in this class.
        disposables.add(
            priceInput.toObservable()
                .map(CommaToDotConverter)
                .map(BlankAwareFloatParser)
                .subscribe(
                    PricePerPackToggleHandler(this@PricePerPackViewModel),
                    ExceptionForwarderC
                )
        )

        // Both a missing record and a stored price of 0.0f leave the input empty. A stored price
        // such as 7.5f is shown as PriceFormatter.format(7.5f).
        val pricePerPack = appState.moneySpentDaily?.pricePerPack ?: 0.0f
        if (pricePerPack != 0.0f) {
            priceInput.set(PriceFormatter.format(pricePerPack))
        }
    }

    fun doClose(view: View) {
        // The page-closed log and the edit-message event happen only in the quit-date flow, and
        // they come before Close. Close is sent in both cases.
        if (quitDateFlow.value) {
            analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.PricePerPack)
            co.talvivia.v2.quitgenius.AppEvents.emit(
                co.talvivia.v2.quitgenius.AppEvents.AppEvent.ValueEvent(
                    co.talvivia.v2.quitgenius.R.string.quit_set_quit_date_edit_message
                )
            )
        }
        sendEvent(PricePerPackEvent.Close)
    }

}
