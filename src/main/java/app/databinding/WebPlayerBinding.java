package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.SimpleCardViewModel;

import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Binding for an exercise that is either played as audio or shown in a WebView.
 */
public abstract class WebPlayerBinding extends ViewDataBinding {

    public final ImageView playExercise;

    public final Button playIcon;

    /**
     * Shown while playback or the page is loading.
     */
    public final ProgressBar playProgressBar;

    public final PlayerControlView playerView;

    public final WebView webExercise;

    @Bindable
    protected SimpleCardViewModel viewModel;

    public WebPlayerBinding(Object bindingComponent, View root, ImageView playExercise, Button playIcon, ProgressBar playProgressBar,
                            PlayerControlView playerView, WebView webExercise) {
        // A count of 0 means no observable fields are watched, so changes inside the view model do
        // not refresh the views.
        super(bindingComponent, root, 0);
        this.playExercise = playExercise;
        this.playIcon = playIcon;
        this.playProgressBar = playProgressBar;
        this.playerView = playerView;
        this.webExercise = webExercise;
    }

    public abstract void setViewModel(SimpleCardViewModel viewModel);

    public SimpleCardViewModel getViewModel() {
        return viewModel;
    }
}
