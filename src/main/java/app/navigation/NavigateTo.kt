package app.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Follows the navigation action or destination [resId] of the current graph, handing it [args].
 */
fun NavController.navigateTo(@IdRes resId: Int, args: Bundle? = null) = navigate(resId, args)
