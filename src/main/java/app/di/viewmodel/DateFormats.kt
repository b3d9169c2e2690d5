/*
 * Holds a date formatter shared by the badge models in this package.
 */
package app.di.viewmodel

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    /**
     * The default locale is read once, when this object is first used.
     */
    @SuppressLint("ConstantLocale")
    val DATE_FORMAT = SimpleDateFormat("EEE dd MMMM yyyy", Locale.getDefault())
}
