/*
 * Wraps the fragment's HomeSplashContent as a composable lambda taking a composer and an int,
 * passing the stored event, callback and flags. The incoming changed argument is ignored; instead,
 * the stored flags with their lowest bit set go through updateChangedFlags.
 */
package app.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment
import co.talvivia.v2.quitgenius.view.home.shared.splash.HomeSplashViewModel

class HomeSplashContentLambda(
  private val fragment: HomeFragment,
  private val state: HomeSplashViewModel.HomeSplashEvent,
  private val onComplete: () -> Unit,
  private val flags: Int
) : (Composer?, Int) -> Unit {

  override fun invoke(composer: Composer?, changed: Int) {
    fragment.HomeSplashContent(state, onComplete, composer, updateChangedFlags(flags or 0b1))
  }
}
