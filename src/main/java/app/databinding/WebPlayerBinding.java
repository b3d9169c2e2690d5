/*
 * Holds a web content view and binds it to a SimpleCardViewModel through setViewModel in a
 * subclass. The view has a close image, a primary button, a loading indicator, a scrolling
 * container, a WebView and a player control bar.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.SimpleCardViewModel;

import com.google.android.exoplayer2.ui.PlayerControlView;

public abstract class WebPlayerBinding extends ViewDataBinding {

    public final ImageView closeButton;

    public final Button primaryButton;

    public final ProgressBar loadingView;

    /**
     * Holds the page; shown once the page has loaded.
     */
    public final ScrollView contentView;

    /**
     * The player controls and the WebView are only held here; attaching a player and loading a
     * page are done by the code that owns this binding.
     */
    public final PlayerControlView playerControl;

    public final WebView webView;

    @Bindable
    protected SimpleCardViewModel viewModel;

    public WebPlayerBinding(Object bindingComponent, View root, ImageView closeButton, Button primaryButton, ProgressBar loadingView,
                            ScrollView contentView, PlayerControlView playerControl, WebView webView) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.playerControl = playerControl;
        this.webView = webView;
    }

    public abstract void setViewModel(SimpleCardViewModel viewModel);

    public SimpleCardViewModel getViewModel() {
        return viewModel;
    }
}
