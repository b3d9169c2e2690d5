/*
 * Abstract binding for the component_link layout: an image plus title and subtitle texts. The
 * bindable LinkComponentViewModel sits in the public field state, which has no setter here.
 * Inflation passes the caller's inflater, parent and attach flag to DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.LinkComponentViewModel;

public abstract class LinkBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    public final ImageView linkImage;

    @Bindable
    public LinkComponentViewModel state;

    public final TextView subtitle;

    public final TextView title;

    static {
        NO_FLAGS = 0;
    }

    public LinkBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        // No observable slots are reserved.
        super(obj, view, 0);
        this.linkImage = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public static LinkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_link, root, attachToRoot);
    }
}
