/*
 * Declares a layout with a back button, a primary and a secondary button and a WebView, bound to a
 * StageContextViewModel through the abstract setViewModel that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel;

public abstract class StageContextBinding extends ViewDataBinding {
// variables
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final WebView webView;

    @Bindable
    protected StageContextViewModel mViewModel;

  public StageContextBinding(Object _bindingComponent, View _root
    , ImageButton backButton
    , Button primaryButton
    , Button secondaryButton
    , WebView webView
    ) {
    // Four listener slots are reserved for observable values that a subclass registers while
    // binding.
    super(_bindingComponent, _root, 4);
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.webView = webView;
  }

    public abstract void setViewModel(@Nullable StageContextViewModel ViewModel);

    /**
     * Returns the stored view model, or null until setViewModel has run.
     */
    public StageContextViewModel getViewModel() {
        return mViewModel;
    }
}
