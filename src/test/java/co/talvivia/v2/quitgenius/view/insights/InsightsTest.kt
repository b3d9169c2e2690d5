package co.talvivia.v2.quitgenius.view.insights

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job J22: the insights link opened on the main screen shows the insights built from the seeded check-ins. */
@RunWith(AppTestRunner::class)
class InsightsTest {
    @Test
    fun theInsightsLinkShowsTheCheckInInsights() {
        val main = AppSession.signedIn()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("quitcoach://insights")))
        AppSession.settle()
        val insights = AppSession.currentFragment(main.get() as FragmentActivity) as InsightsFragment
        assertTrue(insights.adapter.itemCount > 0)
        assertTrue(BackendStandIn.current().requests().any { it.startsWith("GET /check-ins-generic/me/") })
    }
}
