/*
 * Touch listener that turns a horizontal fling into moving between audio exercises. Touches go to
 * a GestureDetector whose fling handler reads the view model of the AudioExerciseSwipeListener
 * this object must be. A rightward fling opens the previous exercise card, and a leftward one asks
 * the view model for the next exercise. Before either move it records whether audio was playing,
 * so playback can resume on the next page.
 */
package app.journey.ui

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.exercise.AudioExerciseSwipeListener
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Exercise
import co.talvivia.v2.quitgenius.modelview.exercise.AudioExerciseViewModel
import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity

open class SwipeNavigationListener(context: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(context, FlingGestureListener())

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class FlingGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true claims the gesture; otherwise the detector would not report the later
         * fling.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y

            // Example: a drag of 150 px right and 40 px down at 500 px/s is horizontal and passes
            // both 100 thresholds, so it goes back. A drag of 80 px fails the distance check and
            // returns false.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                    val viewModel: AudioExerciseViewModel =
                        (this@SwipeNavigationListener as AudioExerciseSwipeListener).viewModel
                    if (diffX > 0) {
                        // go back only when the previous exercise is an audio page
                        if (!viewModel.navigationLocked && viewModel.exerciseIndex > 0 &&
                            viewModel.exerciseGroup.exercises[viewModel.exerciseIndex - 1].type ==
                                Exercise.ExerciseType.audioPage
                        ) {
                            val wasPlaying = viewModel.audioPlayer.player.isPlaying
                            viewModel.autoAdvance = false
                            viewModel.audioPlayer.resumePlayback = wasPlaying
                            val bundle = Bundle()
                            bundle.putInt("exerciseIndex", viewModel.exerciseIndex - 1)
                            viewModel.navigator.startActivity(
                                viewModel.context,
                                ExerciseCardActivity::class.java,
                                R.anim.animation_back_left_to_right,
                                R.anim.animation_back_right_to_left,
                                bundle
                            )
                        }
                    } else {
                        if (!viewModel.isBusy() && viewModel.hasNextExercise()) {
                            val wasPlaying = viewModel.audioPlayer.player.isPlaying
                            viewModel.audioPlayer.resumePlayback = wasPlaying
                            viewModel.goToNextExercise(null)
                        }
                    }
                    // Consumes the fling once the thresholds pass, even if navigation was blocked.
                    return true
                }
            }
            return false
        }
    }
}
