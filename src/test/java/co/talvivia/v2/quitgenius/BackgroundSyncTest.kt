package co.talvivia.v2.quitgenius

import androidx.test.core.app.ApplicationProvider
import app.entity.SyncItemEntity
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.view.main.careUpdateDoneThisWeek
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job J35 (jobs.md): progress queued on the device syncs to the backend in the background (SyncService from QuitGeniusApp). */
@RunWith(AppTestRunner::class)
class BackgroundSyncTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun aQueuedCardCompletionReachesTheBackend() {
        careUpdateDoneThisWeek()
        AppSession.signedIn()
        val app = ApplicationProvider.getApplicationContext<QuitGeniusApp>()
        // a completed card (type 3), queued as the card screens queue it
        app.syncService.syncDao.insert(SyncItemEntity(3, 10001, null)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait()
        AppSession.settle(80)
        val stage = ((BackendStandIn.current().state()["journeys"] as Map<String, Any>)["cigarettes"] as Map<String, Any>)["stages"] as List<Map<String, Any>>
        val card = ((stage[0]["steps"] as List<Map<String, Any>>)[0]["cards"] as List<Map<String, Any>>)[0]
        assertEquals(true, card["isComplete"])
        assertEquals(emptyList<Any>(), kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { app.syncService.syncDao.getAll().first() })
    }
}
