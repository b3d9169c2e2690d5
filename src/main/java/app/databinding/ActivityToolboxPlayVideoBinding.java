/*
 * Abstract binding for the toolbox video screen that exposes only its close image view and
 * inflates activity_toolbox_play_video through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityToolboxPlayVideoBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    public final ImageView imageViewClose;

    static {
        NO_FLAGS = 0;
    }

    public ActivityToolboxPlayVideoBinding(Object obj, View view, ImageView imageView) {
        // Zero local field slots: this layout observes nothing.
        super(obj, view, 0);
        this.imageViewClose = imageView;
    }

    public static ActivityToolboxPlayVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The caller's inflater, parent and attach flag are passed through unchanged.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.activity_toolbox_play_video, root, attachToRoot);
    }
}
