/*
 * The card's state is fixed at construction. The injector fills the lateinit fields, texts is
 * built from the injected context and the user's vaping flag, and the first message is shown at
 * once so the card never starts empty.
 */
package app.craving.toolbox

import android.content.Context
import androidx.databinding.ObservableField
import app.injection.ComponentInjector
import app.repository.CravingToolRepository
import app.service.AnalyticsTracker
import app.service.SyncService
import co.talvivia.v2.quitgenius.model.craving.CravingToolboxTexts
import co.talvivia.v2.quitgenius.model.user.AppState

/**
 * The quote card of the SOS screen: shows one craving message at a time, and the next one on each
 * tap.
 */
class CardViewModel(injector: ComponentInjector?) {

    lateinit var cravingToolRepository: CravingToolRepository
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var repositoryFactory: SyncService
    lateinit var context: Context
    lateinit var appState: AppState

    val quote = ObservableField<String>()

    private val texts: CravingToolboxTexts

    init {
        // This must come first, because context and appState are read on the next line. A null
        // injector leaves them unset, and that read throws UninitializedPropertyAccessException.
        injector?.injectQuestion(this)
        texts = CravingToolboxTexts(context, appState.userInfo.isQuittingVaping)
        quote.set(texts.getCravingMessage().text)
    }

    fun onQuoteClick() {
        // Each call asks texts for a message again and replaces the shown one.
        quote.set(texts.getCravingMessage().text)
    }
}
