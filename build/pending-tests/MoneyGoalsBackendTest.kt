package app.repository

import android.app.Application
import android.content.Context
import android.os.Looper
import app.auth.CognitoTokenProvider
import app.collection.ItemList
import app.download.NetworkMonitor
import app.serialization.journey.ServiceDirectoryStore
import app.service.AuthenticationService
import app.service.ServiceDirectoryClient
import co.talvivia.v2.quitgenius.di.module.NetworkModule
import co.talvivia.v2.quitgenius.di.module.NetworkingModule
import co.talvivia.v2.quitgenius.di.module.ServiceDirectoryModule
import co.talvivia.v2.quitgenius.model.stats.MoneyGoal
import co.talvivia.v2.quitgenius.stubs.backend.BackendStandIn
import co.talvivia.v2.quitgenius.stubs.backend.CognitoStandIn
import dagger.Lazy
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Money goals (jobs 15-18) through the app's own network stack against the backend stand-in: the
 * service directory, the shared and API OkHttp clients with their interceptors, the Cognito token
 * provider and the Retrofit API, joined as the DI modules join them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's Application class is not in the build yet
class MoneyGoalsBackendTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun goalsAreAddedListedChangedAndDeleted() {
        val context: Context = RuntimeEnvironment.getApplication()
        signInSeededUser(context)
        val repository = moneyGoalRepository(context)

        val bike = onMain { repository.add(MoneyGoal(title = "Bike", sum = 300)) }!!
        val trip = onMain { repository.add(MoneyGoal(title = "Trip", sum = 900)) }!!
        assertEquals(listOf("Bike", "Trip"), listOf(bike.title, trip.title))

        // A repository with an empty cache lists what the backend holds.
        val listed = pump(MoneyGoalRepository.observe(moneyGoalRepository(context)).firstOrError().toFuture())
        assertEquals(listOf("New headphones", "Bike", "Trip"), listed.map { it.title })

        val changed = onMain { repository.update(bike.copy(title = "Road bike", sum = 350)) }!!
        assertEquals(bike.id, changed.id)
        assertEquals(350L, changed.sum)
        assertTrue(onMain { repository.delete(trip.id!!) })

        @Suppress("UNCHECKED_CAST")
        val stored = backend.state()["moneyGoals"] as List<Map<String, Any?>>
        assertEquals(listOf("New headphones", "Road bike"), stored.map { it["name"] })
        assertEquals(350.0, (stored[1]["price"] as Number).toDouble(), 0.0)

        // An unknown goal: the backend answers 404, the repository reports it and gives no result.
        assertNull(onMain { repository.update(MoneyGoal(id = 999, title = "Ghost", sum = 10)) })
        assertFalse(onMain { repository.delete(999) })
        assertTrue(backend.requests().containsAll(listOf("PUT /money-goals/me/999", "DELETE /money-goals/me/999")))
        assertEquals(2, (backend.state()["moneyGoals"] as List<*>).size)
    }

    private fun moneyGoalRepository(context: Context): MoneyGoalRepository {
        val network = NetworkModule()
        val networking = NetworkingModule()
        val directory = ServiceDirectoryClient(
            context,
            ServiceDirectoryModule().provideServiceDirectoryApi(network.sharedClient()),
            ServiceDirectoryStore(context.getSharedPreferences("directory", Context.MODE_PRIVATE)),
        )
        val tokens = CognitoTokenProvider(AuthenticationService(context, directory, NetworkMonitor(context)))
        val auth = networking.provideAuthService(tokens, Lazy { error("the signed-in user was refused") })
        val client = network.qgClient(context, directory, auth, networking.provideCertificatePinner(context, directory))
        return MoneyGoalRepository(networking.provideQuitGeniusApi(context, directory, client), ItemList())
    }

    /** Signs the seeded user in through the app's AuthenticationService and the sign-in stand-in. */
    private fun signInSeededUser(context: Context) {
        val cognito = CognitoStandIn.install(backend.baseUrl())
        val directory = ServiceDirectoryClient(
            context,
            ServiceDirectoryModule().provideServiceDirectoryApi(NetworkModule().sharedClient()),
            ServiceDirectoryStore(context.getSharedPreferences("directory", Context.MODE_PRIVATE)),
        )
        val done = CompletableFuture<Unit>()
        AuthenticationService(context, directory, NetworkMonitor(context)).login(
            "alex@example.com",
            cognito.password(),
            object : AuthenticationService.AuthCallback {
                override fun onSuccess() { done.complete(Unit) }
                override fun onFailure(exception: Throwable) { done.completeExceptionally(exception) }
                override fun onMfaRequired() { done.completeExceptionally(AssertionError("no MFA expected")) }
            },
            false,
        )
        pump(done)
    }

    /** Runs [block] on the main dispatcher, as the view models do, while the main looper turns. */
    private fun <T> onMain(block: suspend () -> T): T =
        pump(CoroutineScope(Dispatchers.Main).async { block() }.asCompletableFuture())

    private fun <T> pump(future: Future<T>): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (!future.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return future.get(0, TimeUnit.MILLISECONDS)
    }
}
