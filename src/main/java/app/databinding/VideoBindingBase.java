/*
 * Abstract binding that holds a VideoView and a subtitles TextView for a subclass to fill. It
 * declares no bindable variable and no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBindingBase extends ViewDataBinding {
    
    public final TextView subtitlesTextView;
    public final VideoView videoView;

    public VideoBindingBase(Object _bindingComponent, View _root, TextView subtitlesTextView, VideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.subtitlesTextView = subtitlesTextView;
        this.videoView = videoView;
    }
}
