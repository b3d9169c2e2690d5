/*
 * Abstract base for the meeting-ended screen. It holds the close image, the survey button and the
 * survey text, plus the bindable MeetingEndedViewModel that ActivityMeetingEndedBinding applies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingEndedViewModel;

public abstract class MeetingEndedBinding extends ViewDataBinding {

    public final ImageView imageView;

    @Bindable
    protected MeetingEndedViewModel mViewModel;

    public final Button surveyButton;

    public final TextView surveyText;

    public MeetingEndedBinding(Object obj, View view, ImageView imageView, Button button, TextView textView) {
        // Two local field slots, used by the subclass for the loading and survey flags it
        // registers at local field ids 0 and 1.
        super(obj, view, 2);
        this.imageView = imageView;
        this.surveyButton = button;
        this.surveyText = textView;
    }

    public abstract void setViewModel(MeetingEndedViewModel meetingEndedViewModel);

    public MeetingEndedViewModel getViewModel() {
        return mViewModel;
    }
}
