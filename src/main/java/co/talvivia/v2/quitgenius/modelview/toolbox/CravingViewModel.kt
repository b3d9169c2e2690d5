/*
 * Supplies the craving toolbox screen with its tool sections: when the observed lifecycle is
 * created, it logs a Toolbox page view and publishes the repository's tools through the tools
 * LiveData, while the other lifecycle callbacks do nothing.
 */
package co.talvivia.v2.quitgenius.modelview.toolbox

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.repository.CravingToolRepository
import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.craving.CravingToolboxToolsSection
import javax.inject.Inject

class CravingViewModel @Inject constructor(analyticsService: AnalyticsTracker,
                                           cravingToolRepository: CravingToolRepository) : BaseViewModel2<ViewModelEvent>(), DefaultLifecycleObserver {


    private val analytics = analyticsService
    private val toolRepository = cravingToolRepository


    // Observable craving tools
    val tools = MutableLiveData<List<CravingToolboxToolsSection>>()


    override fun onCreate(owner: LifecycleOwner) {
        analytics.logPage(AnalyticsTracker.AnalyticsPage.Toolbox)

        // Setting value directly needs the main thread, where lifecycle callbacks run; the list is
        // read once, so later repository changes reach observers only on the next onCreate.
        tools.value = toolRepository.tools
    }


    override fun onStart(owner: LifecycleOwner) {

    }


    override fun onResume(owner: LifecycleOwner) {

    }


    override fun onPause(owner: LifecycleOwner) {

    }


    override fun onStop(owner: LifecycleOwner) {

    }


    override fun onDestroy(owner: LifecycleOwner) {

    }
}
