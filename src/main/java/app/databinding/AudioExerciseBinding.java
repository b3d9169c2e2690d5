/*
 * Holds the views of an audio exercise screen and a bindable AudioExerciseViewModel. The views are
 * the title, caption, time, name and hint texts, a play button, a scroll view and an ExoPlayer
 * PlayerControlView. The 2 passed to ViewDataBinding reserves two local slots for observables that
 * a subclass registers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.exercise.AudioExerciseViewModel;

import com.google.android.exoplayer2.ui.PlayerControlView;

public abstract class AudioExerciseBinding extends ViewDataBinding {

    /**
     * Constant 0, assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView captionText;

    public final TextView hintText;

    public final TextView nameText;

    public final Button playButton;

    public final PlayerControlView playerControl;

    public final ConstraintLayout root;

    public final ScrollView scrollView;

    public final TextView timeText;

    public final TextView titleText;

    @Bindable
    public AudioExerciseViewModel audioViewModel;

    /**
     * _root is the inflated root given to ViewDataBinding, while root is the ConstraintLayout kept
     * as a field; they arrive as separate parameters.
     */
    public AudioExerciseBinding(
            final Object _bindingComponent,
            final View _root,
            final ConstraintLayout root,
            final TextView titleText,
            final Button playButton,
            final ScrollView scrollView,
            final PlayerControlView playerControl,
            final TextView captionText,
            final TextView timeText,
            final TextView nameText,
            final TextView hintText
    ) {
        super(_bindingComponent, _root, 2);
        this.root = root;
        this.titleText = titleText;
        this.playButton = playButton;
        this.scrollView = scrollView;
        this.playerControl = playerControl;
        this.captionText = captionText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.hintText = hintText;
    }
}
