/*
 * Extension used by the check-in confirmation: the count text is filled in and shown from the
 * animator's end callback, not when the animation starts.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * Once the streak animation has played, shows [streakNumber] in the count view of [fragment].
 */
fun LottieAnimationView.addOnPlayAnimationCallback(streakNumber: Int, fragment: CheckInConfirmationFragment) {
    // Adds to any existing listeners rather than replacing them, so it runs on every end of the
    // animation.
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            fragment.binding.countText.text = streakNumber.toString()
            fragment.binding.countText.visibility = View.VISIBLE
        }
    })
}
