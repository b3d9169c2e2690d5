/*
 * Wraps a layout holding one PhotoView and offers inflate, which builds the activity_image_zoom
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ZoomImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final PhotoView photoView;

    public ZoomImageBinding(
            final Object _bindingComponent,
            final View _root,
            final PhotoView photoView
    ) {
        super(_bindingComponent, _root, 0);
        this.photoView = photoView;
    }

    /**
     * The null parent and false attach flag return a detached root, so the caller must attach
     * binding.getRoot() itself; the result is typed as ZoomImageBinding through DataBindingUtil's
     * generic return.
     */
    public static ZoomImageBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.activity_image_zoom, null, false);
    }
}
