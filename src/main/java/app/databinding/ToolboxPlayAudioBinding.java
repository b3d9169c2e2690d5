/*
 * Holds a title, a close image and an ExoPlayer PlayerControlView for audio playback, together
 * with the ToolboxPlayAudioViewModel that a subclass binds via setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.toolbox.ToolboxPlayAudioViewModel;

import com.google.android.exoplayer2.ui.PlayerControlView;

public abstract class ToolboxPlayAudioBinding extends ViewDataBinding {

    public final TextView title;

    public final ImageView playAudioClose;

    /**
     * The control view is only held here; attaching a player to it is left to the code using this
     * binding.
     */
    public final PlayerControlView player;

    @Bindable
    protected ToolboxPlayAudioViewModel viewModel;

    public ToolboxPlayAudioBinding(Object bindingComponent, View root, TextView title, ImageView playAudioClose,
                                   PlayerControlView player) {
        // Three observable fields may be tracked.
        super(bindingComponent, root, 3);
        this.title = title;
        this.playAudioClose = playAudioClose;
        this.player = player;
    }

    public abstract void setViewModel(ToolboxPlayAudioViewModel viewModel);

    public ToolboxPlayAudioViewModel getViewModel() {
        return viewModel;
    }
}
