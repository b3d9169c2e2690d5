/*
 * Checks that the screens a user meets from the start are usable by touch on the configured phone
 * size. The test drives the app from the splash screen through sign-in, each visible tab and the
 * profile, using real touch events sent to the centre of each control, so a control that is off
 * screen or covered cannot be reached. After each screen, assertUsable walks the whole window tree
 * and collects every fault before failing once, naming the current fragment. The press check sends
 * a down event and then a cancel, so controls are pressed without being clicked.
 */
package co.talvivia.v2.quitgenius.view.main

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.HomeBinding
import app.databinding.LoginBinding2
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.launch.AppSession
import co.talvivia.v2.quitgenius.launch.AppTestRunner
import co.talvivia.v2.quitgenius.view.SplashActivity
import co.talvivia.v2.quitgenius.view.settings.profile.ProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * On a phone of 360 x 740 dp, the screens met from the start (sign-in, each tab of the main screen, the profile) are
 * reached by touch, and every control and text on them has a size, lies on the screen (or in a list that scrolls to
 * it) and takes a touch at its centre.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenTest {
    @Test
    fun theScreensFromTheStartAreUsableByTouch() {
        careUpdateDoneThisWeek()
        // setup() takes the activity through create, start and resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppSession.settle()
        assertUsable(splash)
        // The !! fails unless the splash activity's current fragment is bound as the login layout.
        val login = DataBindingUtil.getBinding<LoginBinding2>(AppSession.currentFragment(splash)!!.requireView())!!
        login.email.setText(AppSession.EMAIL)
        login.password.setText(AppSession.PASSWORD)
        // A touch rather than performClick, so the button has to be on screen and not covered.
        touch(login.loginButton)
        AppSession.settle(60)
        val main = AppSession.follow(splash)!!.get() as FragmentActivity
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Hidden items are skipped. The tabs are visited from last to first, ending on the first
        // tab, whose fragment is then read as the home binding.
        for (item in tabs.menu.children.filter { it.isVisible }.toList().reversed()) {
            touch(tabs.findViewById(item.itemId))
            // Confirms that the touch, not just a click call, changed the selection.
            assertEquals(item.itemId, tabs.selectedItemId)
            assertUsable(main)
        }
        touch(DataBindingUtil.getBinding<HomeBinding>(AppSession.currentFragment(main)!!.requireView())!!.profileButton)
        assertTrue(AppSession.currentFragment(main) is ProfileFragment)
        assertUsable(main)
    }

    private fun touch(view: View) {
        // getGlobalVisibleRect returns false when no part of the view shows. Otherwise the touch
        // lands at the centre of the part that does show, for example a button that is half
        // clipped.
        val at = Rect().also { assertTrue("${label(view)} is not on the screen", view.getGlobalVisibleRect(it)) }
        val time = SystemClock.uptimeMillis()
        // Sent to the root view, so any view lying on top gets the first chance to take the touch.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
        // An up event 50 ms after the down event at the same point makes a tap.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0))
        AppSession.settle()
    }

    private fun assertUsable(activity: Activity) {
        val faults = mutableListOf<String>()
        check(activity.window.decorView, faults)
        // All faults are reported together, prefixed with the name of the current fragment's
        // class.
        assertTrue("${AppSession.currentFragment(activity as FragmentActivity)?.javaClass?.simpleName}: $faults", faults.isEmpty())
    }

    private fun check(view: View, faults: MutableList<String>) {
        // Hidden views return before the recursion, so their whole subtree is skipped.
        if (!view.isShown) return
        // Only clickable views, views with non-empty text and scrolling containers that hold
        // something are measured.
        if (view.isClickable || (view is TextView && view.text.isNotEmpty()) || (scrolls(view) && !empty(view))) {
            val shown = Rect()
            val visible = view.getGlobalVisibleRect(shown)
            // The first matching case wins, so each view reports at most one fault.
            when {
                view.width == 0 || view.height == 0 -> faults += "${label(view)} is 0 px"
                // Outside a scrolling parent, the whole view must show: a view 100 px tall with
                // only 80 px visible counts as off the screen.
                !inScrollingParent(view) && (!visible || shown.width() < view.width || shown.height() < view.height) ->
                    faults += "${label(view)} is off the screen"
                // Only enabled, visible, clickable views get the press test.
                view.isClickable && view.isEnabled && visible && !takesTouch(view, shown) -> faults += "${label(view)} is covered"
                // && binds tighter than ||, so there are two cases: a button with no text, icon or
                // compound drawable, and a clickable image with no drawable or background.
                view is Button && view.text.isEmpty() && (view as? MaterialButton)?.icon == null && view.compoundDrawables.all { it == null } ||
                    view is ImageView && view.isClickable && view.drawable == null && view.background == null -> faults += "${label(view)} has no word or picture"
            }
        }
        // Children are checked even when their parent has a fault.
        if (view is ViewGroup) view.children.forEach { check(it, faults) }
    }

    /**
     * ViewPager counts as scrolling, so views on its pages are exempt from the off-screen check.
     */
    private fun scrolls(view: View) = view is ScrollView || view is NestedScrollView || view is RecyclerView || view is AbsListView || view is ViewPager

    /** A list or scroll view with nothing in it yet has no size to show. */
    private fun empty(view: View) = (view as? RecyclerView)?.adapter?.itemCount == 0 || (view as ViewGroup).childCount == 0

    /**
     * Checks every ancestor, not just the direct parent.
     */
    private fun inScrollingParent(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }.any(::scrolls)

    /** A touch at the centre of what shows of [view] presses it (or a control inside it), not a view over it. */
    private fun takesTouch(view: View, shown: Rect): Boolean {
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0))
        // Idles 150 ms, longer than the platform's 100 ms tap timeout, after which a view inside a
        // scrolling container shows as pressed.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS)
        val pressed = pressed(view)
        // A cancel rather than an up event, so the press ends without a click.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_CANCEL, shown.exactCenterX(), shown.exactCenterY(), 0))
        ShadowLooper.idleMainLooper()
        return pressed
    }

    /**
     * Counts a press on any descendant, so a clickable container passes when a control inside it
     * takes the touch.
     */
    private fun pressed(view: View): Boolean = view.isPressed || (view is ViewGroup && view.children.any(::pressed))

    /**
     * getResourceEntryName throws for views without a named id; the id is then left out. Text is
     * cut to 30 characters.
     */
    private fun label(view: View) = view.javaClass.simpleName +
        (runCatching { " " + view.resources.getResourceEntryName(view.id) }.getOrDefault("")) +
        ((view as? TextView)?.let { " \"${it.text.take(30)}\"" } ?: "")
}
