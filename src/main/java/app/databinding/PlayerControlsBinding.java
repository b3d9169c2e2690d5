/*
 * Abstract binding for media player controls: an image, a button and an ExoPlayer
 * PlayerControlView. A protected bindable exercise card model is set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;

import app.exercise.card.ExerciseCardViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final ImageView image;
    public final Button button;
    public final PlayerControlView playerControl;
    @Bindable
    protected ExerciseCardViewModel playerModel;

    public abstract void setPlayerModel(ExerciseCardViewModel exerciseCardViewModel);

    public PlayerControlsBinding(Object _bindingComponent, View _root, ImageView image, Button button, PlayerControlView playerControl) {
        // Reserves one observable-field slot in the base class, so the subclass can track an
        // observable from the model.
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.button = button;
        this.playerControl = playerControl;
    }

    public ExerciseCardViewModel getPlayerModel() {
        return playerModel;
    }
}
