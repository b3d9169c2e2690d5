/*
 * A base TextWatcher with empty before-change and on-change callbacks, so subclasses implement
 * only afterTextChanged.
 */
package listeners

import android.text.TextWatcher

/**
 * Watches the e-mail field; subclasses act after each change.
 */
abstract class EmailTextListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
