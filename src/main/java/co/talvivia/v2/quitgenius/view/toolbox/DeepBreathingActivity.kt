/*
 * Runs a breathing exercise on repeat: the container scales up to 1.3 over 4000 ms (breathe in),
 * holds there for 2000 ms, then shrinks back to 1.0 over 4000 ms (breathe out). Meanwhile an image
 * turns once each breath. The scale animator's shared end listener moves breathState through these
 * phases and sends each phase's instruction to the view model. Each completed breath-out adds one
 * to breathCount and starts the next breath-in. onResume starts the cycle and onPause tears it
 * down, so each resume starts again from breath-in. An Idle event stops the rotation and Close
 * finishes the activity.
 */
package co.talvivia.v2.quitgenius.view.toolbox

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.WindowCompat
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.toolbox.DeepBreathingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDeepBreathingBinding
import logging.Logger
import app.mvvm.ViewModelEvent
import app.ui.ColorUtils

@AndroidEntryPoint
class DeepBreathingActivity : Hilt_DeepBreathingActivity() {

    companion object {
        private const val ARG_PROMPT_INDEX = "prompt_index"

        /**
         * Puts promptIndex into the intent extras under ARG_PROMPT_INDEX.
         */
        fun createIntent(context: Context, promptIndex: Int): Intent =
            Intent(context, DeepBreathingActivity::class.java)
                .putExtra(ARG_PROMPT_INDEX, promptIndex)
    }

    private val viewModel: DeepBreathingViewModel by viewModels()

    private val viewBinding: ActivityDeepBreathingBinding by bindContentView(R.layout.activity_deep_breathing)

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Lets content draw behind the system bars. Any failure in this block is logged, and
            // setup still goes on to the observers below.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ColorUtils.applyStatusBarColor(window, 0)
        } catch (exception: Exception) {
            Logger.log(exception)
        }
        lifecycle.addObserver(viewModel)
        viewBinding.setViewModel(viewModel)
        // View model events are routed to eventReceived.
        viewModel.events.observe(this, ::eventReceived)
    }

    override fun onPause() {
        super.onPause()
        try {
            breathAnimation?.cancel()
            breathAnimation = null
            // Listeners are removed before cancel because Animator.cancel also fires
            // onAnimationEnd, which would move to the next phase and start a new animator after
            // pause.
            scaleAnimator?.removeAllListeners()
            scaleAnimator?.cancel()
            scaleAnimator = null
        } catch (exception: Exception) {
            Logger.log(exception)
        }
    }

    override fun onResume() {
        super.onResume()
        startBreathIn()
    }

    private fun startBreathIn() {
        try {
            // Set before the animator starts, so its end listener sees StateBreathIn and moves on
            // to the hold phase.
            breathState = BreathState.StateBreathIn
            // A single value animates from the current scale, so after a breath-out this grows 1.0
            // to 1.3.
            val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.3f)
            val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.3f)
            startScaleAnimation(4_000, pvhX, pvhY)
            startRotation()
        } catch (exception: Exception) {
            Logger.log(exception)
        }
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event){
            is DeepBreathingViewModel.DeepBreathingState.Idle -> {
                breathAnimation = null
                // Clearing the view's running rotation stops it.
                viewBinding.animationImage.clearAnimation()
            }
            DeepBreathingViewModel.DeepBreathingState.Close -> {
                finish()
            }
        }
    }

    private var breathAnimation: RotateAnimation? = null
    private var scaleAnimator: ObjectAnimator? = null
    /**
     * Null until the first startBreathIn. The listener's else branch covers null by running a 4000
     * ms scale to 1.0 with the breath-in message.
     */
    private var breathState: BreathState? = null

    private enum class BreathState {
        StateBreathIn,
        StateBreathHold,
        StateBreathOut
    }

    private fun startRotation() {
        try {
            // Cancels the previous rotation so that only one runs on the image.
            breathAnimation?.cancel()
            breathAnimation = null

            // Turns 0 to 360 degrees around the image's own centre, with both pivots at 0.5
            // relative to itself.
            breathAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                            // The breath-in instruction comes from here each time startBreathIn
                            // starts a new rotation.
                            viewModel.setInstruction(getString(R.string.mesageBreathIn))
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            viewModel.setInstruction(getString(R.string.messageBreathNo))
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                            startBreathIn()
                        }
                    }
                )

                // 10 000 ms equals one breath: 4000 in, 2000 hold and 4000 out, so each breath
                // gets one full turn.
                duration = 10_000L
                repeatCount = 0
                interpolator = LinearInterpolator()
            }

            viewBinding.animationImage.startAnimation(breathAnimation)
        } catch (exception: Exception) {
            Logger.log(exception)
        }
    }

    private fun startScaleAnimation(
        duration: Int,
        holderX: PropertyValuesHolder,
        holderY: PropertyValuesHolder
    ) {
        try {
            scaleAnimator?.cancel()
            scaleAnimator = null
            scaleAnimator =
                ObjectAnimator.ofPropertyValuesHolder(viewBinding.containerLayout, holderX, holderY).apply {
                    this.duration = duration.toLong()
                    repeatCount = 0
                    addListener(animatorListener)
                    start()
                }
        } catch (exception: Exception) {
            Logger.log(exception)
        }
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        // Advances the cycle: breath in -> hold -> breath out -> next breath in
        override fun onAnimationEnd(animation: Animator) {
            // These defaults take effect only in the else branch, when breathState is null.
            var duration = 4_000
            @StringRes var messageId = R.string.mesageBreathIn

            var pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f)
            var pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f)

            when (breathState) {
                BreathState.StateBreathIn -> {
                    breathState = BreathState.StateBreathHold
                    duration = 2_000
                    messageId = R.string.mesageBreathHold

                    // The hold phase targets the same 1.3, so the container keeps its size for
                    // 2000 ms.
                    pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.3f)
                    pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.3f)
                }
                BreathState.StateBreathHold -> {
                    breathState = BreathState.StateBreathOut
                    duration = 4_000
                    messageId = R.string.mesageBreathOut

                    pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f)
                    pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f)
                }
                BreathState.StateBreathOut -> {
                    // Returns early because startBreathIn starts its own animator, and the new
                    // rotation's start callback sets the breath-in instruction. A full loop is
                    // 4000 + 2000 + 4000 ms per count.
                    startBreathIn()
                    viewModel.breathCount++
                    return
                }
                else -> {
                }
            }

            viewModel.setInstruction(getString(messageId))
            startScaleAnimation(duration, pvhX, pvhY)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
