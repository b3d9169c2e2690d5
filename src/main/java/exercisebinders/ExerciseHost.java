package exercisebinders;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import co.talvivia.v2.quitgenius.modelview.exercise.AudioExerciseViewModel;
import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity;

/**
 * Swipes on an audio page: right to left continues to the next page, left to right goes back to
 * the page before (the screen under this one).
 */
public final class ExerciseHost extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    /**
     * Distance and speed, in pixels, that a horizontal fling must exceed.
     */
    private static final int SWIPE_THRESHOLD = 100;

    public final ExerciseCardActivity activity;
    public final AudioExerciseViewModel viewModel;
    private final GestureDetector gestureDetector;

    public ExerciseHost(ExerciseCardActivity activity, AudioExerciseViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.gestureDetector = new GestureDetector(activity, this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null) {
            return false;
        }
        float diffX = e2.getX() - e1.getX();
        float diffY = e2.getY() - e1.getY();
        // Mostly vertical moves are left to the scroll view.
        if (Math.abs(diffX) <= Math.abs(diffY) || Math.abs(diffX) <= SWIPE_THRESHOLD
                || Math.abs(velocityX) <= SWIPE_THRESHOLD) {
            return false;
        }
        if (diffX < 0) {
            viewModel.onContinue(null);
        } else if (!viewModel.isFirstCard()) {
            activity.onBackPressed();
        }
        return true;
    }
}
