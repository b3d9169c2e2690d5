/*
 * Supplies a SharedPreferences instance to code that depends on this interface.
 */
package app.injection

import android.content.SharedPreferences

interface PreferencesProvider {
    fun getSharedPreferences(): SharedPreferences
}
