/*
 * Exposes the views of a video meeting layout to the code that drives it: a content area, eight
 * floating action buttons for call controls, local and remote video render views, a loading
 * indicator and four status texts. The constructor only stores the references it receives. A
 * concrete subclass implements setViewModel for the MeetingViewModel, which getViewModel returns,
 * and the binding may track up to nine observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MeetingBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final FloatingActionButton buttonEnd;

    public final FloatingActionButton buttonMicrophone;

    public final FloatingActionButton buttonShareContent;

    public final FloatingActionButton buttonSpeaker;

    public final FloatingActionButton buttonVideo;

    public final FloatingActionButton buttonVoiceFocus;

    public final FloatingActionButton chatButton;

    public final FloatingActionButton flipCameraButton;

    public final DefaultVideoRenderView localVideoSurface;

    public final ConstraintLayout meetingControls;

    public final ProgressBar meetingLoadingView;

    public final DefaultVideoRenderView remoteVideoSurface;

    public final TextView textViewControlTitle;

    public final TextView textViewMuted;

    public final TextView textViewVoiceFocusSelected;

    public final TextView textViewVoiceFocusUnsupported;

    @Bindable
    protected MeetingViewModel viewModel;

    /**
     * Eight FloatingActionButton, two DefaultVideoRenderView and four TextView parameters sit side
     * by side. Swapping two of the same type still compiles but wires the wrong view to a field.
     */
    public MeetingBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
                          FloatingActionButton buttonEnd, FloatingActionButton buttonMicrophone, FloatingActionButton buttonShareContent,
                          FloatingActionButton buttonSpeaker, FloatingActionButton buttonVideo, FloatingActionButton buttonVoiceFocus,
                          FloatingActionButton chatButton, FloatingActionButton flipCameraButton, DefaultVideoRenderView localVideoSurface,
                          ConstraintLayout meetingControls, ProgressBar meetingLoadingView, DefaultVideoRenderView remoteVideoSurface,
                          TextView textViewControlTitle, TextView textViewMuted, TextView textViewVoiceFocusSelected,
                          TextView textViewVoiceFocusUnsupported) {
        super(bindingComponent, root, 9);
        this.contentLayout = contentLayout;
        this.buttonEnd = buttonEnd;
        this.buttonMicrophone = buttonMicrophone;
        this.buttonShareContent = buttonShareContent;
        this.buttonSpeaker = buttonSpeaker;
        this.buttonVideo = buttonVideo;
        this.buttonVoiceFocus = buttonVoiceFocus;
        this.chatButton = chatButton;
        this.flipCameraButton = flipCameraButton;
        // Local and remote video each get their own render view, so code rendering a stream must
        // pick the matching field.
        this.localVideoSurface = localVideoSurface;
        this.meetingControls = meetingControls;
        this.meetingLoadingView = meetingLoadingView;
        this.remoteVideoSurface = remoteVideoSurface;
        this.textViewControlTitle = textViewControlTitle;
        this.textViewMuted = textViewMuted;
        this.textViewVoiceFocusSelected = textViewVoiceFocusSelected;
        this.textViewVoiceFocusUnsupported = textViewVoiceFocusUnsupported;
    }

    /**
     * The subclass stores the model in viewModel and schedules a rebind, so bound expressions
     * reread it.
     */
    public abstract void setViewModel(MeetingViewModel viewModel);

    public MeetingViewModel getViewModel() {
        return viewModel;
    }
}
