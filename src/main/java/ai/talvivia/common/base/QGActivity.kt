package ai.talvivia.common.base

import co.talvivia.v2.quitgenius.R

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.MenuItem
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.disposables.CompositeDisposable
import app.mvvm.ViewModelEvent

/**
 * Base activity that handles navigation events and disposes its subscriptions on destroy
 **/
abstract class QGActivity : AppCompatActivity {

    constructor() : super()

    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    override fun onDestroy() {
        // Subscriptions are disposed before the superclass teardown runs.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up button behaves like the system Back button.
            android.R.id.home -> {
                this.onBackPressed()
                true
            }
            else -> false
        }
    }

    val disposables = CompositeDisposable()

    /**
     * Dismiss the keyguard over this activity
     */
    fun unlockScreen() {
        // requestDismissKeyguard exists from API 27. Older releases fall back to the window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
    }

    /**
     * Show activity over the lockscreen and turn the screen on
     */
    fun showOverLockScreen() {
        // From API 27 these activity methods replace the window flags used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            // This branch also adds KEEP_SCREEN_ON, which the API 27 branch does not set.
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    .or(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
                    .or(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
                    .or(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            )
        }
    }

    // navigation handler
    open fun onNavigationEvent(event: ViewModelEvent) {
        // UiSignal goes through back handling, including any overridden transition. Action
        // finishes the activity directly.
        when (event) {
            is ViewModelEvent.UiSignal -> this.onBackPressed()
            is ViewModelEvent.Action -> finish()
        }
    }

    // Screen events arrive here; the base handles the navigation ones.
    open fun eventReceived(event: ViewModelEvent) = onNavigationEvent(event)

    /**
     * Lazily set the content view using data binding
     */
    fun <V : ViewDataBinding> bindContentView(@LayoutRes layoutRes: Int): Lazy<V> =
        lazy { DataBindingUtil.setContentView<V>(this, layoutRes) }

    fun <V : ViewDataBinding> dataBinding(@LayoutRes layoutRes: Int): Lazy<V> = bindContentView(layoutRes)

    fun <V : ViewDataBinding> viewBinding(@LayoutRes layoutRes: Int): Lazy<V> = bindContentView(layoutRes)

    // Events a screen does not handle itself go to the navigation handling.
    fun handleEvent(event: ViewModelEvent) = onNavigationEvent(event)

}
