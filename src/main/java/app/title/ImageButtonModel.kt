/*
 * Backs a screen with a title and an optional file, emitting events to share or close it.
 * Injection in init fills the analytics tracker, so it has to finish before doShare reads it.
 * Sharing tracks an event and emits ShareAction only when the path is set and the file exists.
 * Close is then emitted in every case that does not throw, and exceptions are logged instead of
 * rethrown.
 */
package app.title

import android.view.View
import app.injection.ComponentInjector
import logging.Logger
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import java.io.File
import javax.inject.Inject

class ImageButtonModel(
    val title: String?,
    val filePath: String?,
    componentInjector: ComponentInjector
) : BaseViewModel2<ViewModelEvent>() {

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    init {
        componentInjector.injectFragment(this)
    }

    sealed class ProgressAction : ViewModelEvent {
        object CloseAction : ProgressAction()
        object ShareAction : ProgressAction()
    }

    fun doShare(view: View) {
        try {
            filePath?.let {
                val f = File(filePath)
                val exist = f.exists()
                if (exist) {
                    analyticsService.trackEvent(
                        AnalyticsTracker.AnalyticsEvent.Share,
                        mapOf(Pair("Item", "Progress"))
                    )
                    emitEvent(ProgressAction.ShareAction)
                }
            }
            doClose(view)
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    fun doClose(view: View) {
        emitEvent(ProgressAction.CloseAction)
    }
}
