/*
 * Shared test steps that drive the app through Robolectric the way a user would. signIn builds
 * SplashActivity, lets it settle, fills the LoginFragment's email and password fields and taps
 * login; follow then builds whichever activity the previous one started. Time passes only through
 * settle, which idles the main looper and sleeps between rounds so that background threads can
 * post their results. Callers must therefore settle after every step that starts work.
 */
package co.talvivia.v2.quitgenius.launch

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.databinding.LoginBinding2
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.login.LoginFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The app as its user meets it: the start, the login screen, the screens the app opens next (tests run with AppTestRunner). */
object AppSession {
    const val EMAIL = "alex@example.com"
    const val PASSWORD = "Quit-Today-2024"

    /** Runs the main looper while the app's background work (network, database) finishes. */
    fun settle(rounds: Int = 30) = repeat(rounds) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }

    /** Starts the app at its launcher and signs in on the login screen; returns the splash screen. */
    fun signIn(email: String = EMAIL, password: String = PASSWORD): FragmentActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // After settling, the splash shows the login screen inside its navigation host. The cast
        // fails if any other destination is current.
        val binding = DataBindingUtil.getBinding<LoginBinding2>(currentFragment(splash) .let { it as LoginFragment }.requireView())!!
        binding.email.setText(email)
        binding.password.setText(password)
        binding.loginButton.performClick()
        // Sign-in makes network and database round trips, so it gets twice the default number of
        // rounds.
        settle(60)
        return splash
    }

    /** Signs the seeded user in and opens the screen the app starts next (the main screen). */
    fun signedIn(): ActivityController<out Activity> = follow(signIn())!!

    /** The screen that [from] started, created and shown; null when it started none. */
    fun follow(from: Activity): ActivityController<out Activity>? {
        // Each call consumes the next started intent, so calling follow again walks on through the
        // started list.
        val next: Intent = shadowOf(from).nextStartedActivity ?: return null
        val controller = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
        settle()
        return controller
    }

    /** The destination shown by the activity's navigation host. */
    fun currentFragment(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment
}
