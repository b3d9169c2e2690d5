/*
 * Declares the injection entry points for four activity types and exposes the view-model component
 * builder; each implementation decides what it fills in on each activity type.
 */
package app.injection

import co.talvivia.v2.quitgenius.modelview.journey.CameraAccessActivity
import co.talvivia.v2.quitgenius.view.common.BaseActivity
import co.talvivia.v2.quitgenius.view.journey.AudioCardActivity
import co.talvivia.v2.quitgenius.view.journey.AudioHtmlCardActivity
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

interface ActivityInjector {
    fun injectBase(base: BaseActivity)
    fun injectAudioCard(base: AudioCardActivity)
    fun injectAudioHtmlCard(base: AudioHtmlCardActivity)
    fun injectCameraAccess(base: CameraAccessActivity)
    /**
     * Exposes the view-model component builder to callers.
     */
    fun getViewModelComponentBuilder(): ViewModelComponentBuilder
}
