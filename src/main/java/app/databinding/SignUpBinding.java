/*
 * Abstract binding for a page that shows a WebView with a close button, bound to a SignUpViewModel
 * that a subclass assigns.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.SignUpViewModel;

public abstract class SignUpBinding extends ViewDataBinding {

    public SignUpBinding(Object bindingComponent, View root, ImageButton closeButton, WebView webView) {
        // No local observable fields are reserved; the two views and the model are the binding's
        // whole state.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.webView = webView;
    }

    public final ImageButton closeButton;

    public final WebView webView;

    @Bindable
    protected SignUpViewModel viewModel;

    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

    public SignUpViewModel getViewModel() {
        return viewModel;
    }
}
