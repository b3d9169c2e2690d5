/*
 * Subclasses declare their binding as a lazy property from lazyBinding or contentBinding, which
 * behave the same; the first read inflates the layout and sets it as the content view. onEvent
 * maps the two events to back navigation or finish, and does nothing for any other event.
 */
package shared.app.module.main.ui.diary

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.mvvm.ViewModelEvent

/**
 * Base of screens that show one data-bound layout and react to their view model's events.
 */
abstract class BaseBindingActivity : AppCompatActivity() {

    /**
     * Sets the layout as the content view on first use, so use it only after super.onCreate.
     */
    fun <B : ViewDataBinding> lazyBinding(@LayoutRes layoutRes: Int): Lazy<B> =
        lazy { DataBindingUtil.setContentView<B>(this, layoutRes) }

    /**
     * Alias of lazyBinding with identical behaviour, including the rule about super.onCreate.
     */
    fun <B : ViewDataBinding> contentBinding(@LayoutRes layoutRes: Int): Lazy<B> = lazyBinding(layoutRes)

    /**
     * The events a screen leaves: UiSignal goes back, Action finishes.
     */
    open fun onEvent(event: ViewModelEvent) {
        when (event) {
            is ViewModelEvent.UiSignal -> onBackPressed()
            is ViewModelEvent.Action -> finish()
        }
    }
}
