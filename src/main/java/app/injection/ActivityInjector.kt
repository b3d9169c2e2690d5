package app.injection

import co.talvivia.v2.quitgenius.view.common.BaseActivity
import co.talvivia.v2.quitgenius.view.journey.AudioCardActivity
import co.talvivia.v2.quitgenius.view.journey.AudioHtmlCardActivity
import qp.DataComponent

/**
 * Injection entry points for the listed activities.
 */
interface ActivityInjector {
    fun injectBase(base: BaseActivity)
    fun injectAudioCard(base: AudioCardActivity)
    fun injectAudioHtmlCard(base: AudioHtmlCardActivity)
    /**
     * Exposes the DataComponent to callers.
     */
    fun getDataComponent(): DataComponent
}
