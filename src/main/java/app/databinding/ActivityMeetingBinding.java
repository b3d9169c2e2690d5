/*
 * Binds a MeetingViewModel's observables to the meeting screen's buttons, text views, video
 * surfaces and loading view. Binding a view model, or a change in any watched observable, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and rewrites only the views whose masks match. Each observable is
 * registered under a numbered slot, and onFieldChange turns a change in slot n into dirty bit 1 <<
 * n. Five nested click listeners hold the current view model and forward button taps to it, and
 * executeBindings reuses one instance of each.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.BR;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import logging.Logger;
import app.callbacks.BindingUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.BindingAdapters;

/**
 * Concrete binding for the meeting layout; the constructor passes the typed views to
 * MeetingBinding, and the viewModel field it reads and writes is declared there.
 */
public final class ActivityMeetingBinding extends MeetingBinding {

    /**
     * Maps view ids to binding-array indices 19, 20 and 21, so mapBindings finds those three views
     * by id rather than by a layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is created the first time a view model is bound and then kept; later rebinds
     * only point it at the current view model.
     */
    public OnClickListenerImpl4 mViewModelToggleCameraAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mViewModelShareScreenAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mViewModelHangUpAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewModelSpeakerMuteAndroidViewViewOnClickListener;
    public OnClickListenerImpl mViewModelMuteMicAndroidViewViewOnClickListener;
    // Bits 0x1..0x100 track the observables, 0x200 the view model, 0x400 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * These three views are held here because the base class doesn't hold them: mboundView11 is
     * bindings[12], mboundView14 is bindings[14] and mboundView2 is bindings[2].
     */
    public final ConstraintLayout mboundView11;
    public final TextView mboundView14;
    public final ImageView mboundView2;

    static {
        // Built once when the class loads and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.localVideoSurface, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.imageView77, 21);
    }

    /**
     * mapBindings walks the root hierarchy and returns an array of 22 views, indexed 0 to 21,
     * which the private constructor casts into typed fields.
     */
    public ActivityMeetingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in the inflated layout; a mismatch
        // throws ClassCastException while the screen is being built.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
                , (com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
                , (com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
        );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.buttonShareContent.setTag(null);
        this.buttonVoiceFocus.setTag(null);
        this.buttonVideo.setTag(null);
        this.buttonEnd.setTag(null);
        this.chatButton.setTag(null);
        this.buttonMicrophone.setTag(null);
        this.buttonSpeaker.setTag(null);
        this.buttonEnd.setTag(null);
        this.flipCameraButton.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.meetingControls.setTag(null);
        this.meetingLoadingView.setTag(null);
        this.remoteVideoSurface.setTag(null);
        this.textViewControlTitle.setTag(null);
        this.textViewMuted.setTag(null);
        this.textViewVoiceFocusSelected.setTag(null);
        this.textViewVoiceFocusUnsupported.setTag(null);
        // Stores this binding on the root view, so library lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings writes every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // made before it runs are applied in one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (52 == variableId) {
                setViewModel((co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the view model changed, then schedules the pass
        // that reads the new 0x200 bit.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMicOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMicMuted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsRemotePaused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMeetingStatusMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLocalVideoOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsScreenShareOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsLocalVideoPaused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsCameraOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsSpeakerOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which a plain ObservableBoolean sends when set) marks
     * the bit. Other field ids return false, so no rebind follows. The handlers below follow the
     * same rule, each for its own bit.
     */
    private boolean onChangeViewModelIsMicOn(androidx.databinding.ObservableBoolean ViewModelIsMicOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the same getMicOn() observable as slot 0; its bit 0x2 drives the colors and
     * icons of buttonMicrophone and buttonVoiceFocus.
     */
    private boolean onChangeViewModelIsMicMuted(androidx.databinding.ObservableBoolean ViewModelIsMicMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 comes from the getLoading() observable and controls only meetingLoadingView's
     * visibility.
     */
    private boolean onChangeViewModelIsRemotePaused(androidx.databinding.ObservableBoolean ViewModelIsRemotePaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the status string shown in both mboundView14 and textViewMuted.
     */
    private boolean onChangeViewModelMeetingStatusMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMeetingStatusMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is getVideoTilesVisible() in slot 4; it sets the visibility of mboundView2 and
     * textViewVoiceFocusSelected.
     */
    private boolean onChangeViewModelIsLocalVideoOn(androidx.databinding.ObservableBoolean ViewModelIsLocalVideoOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is getOverlayVisible() in slot 5, which drives meetingControls' visibility.
     */
    private boolean onChangeViewModelIsScreenShareOn(androidx.databinding.ObservableBoolean ViewModelIsScreenShareOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is getVideoTilesVisible() again, registered in slot 6, and it drives
     * remoteVideoSurface's visibility.
     */
    private boolean onChangeViewModelIsLocalVideoPaused(androidx.databinding.ObservableBoolean ViewModelIsLocalVideoPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is getCameraOn() in slot 7, which restyles buttonVideo and flipCameraButton.
     */
    private boolean onChangeViewModelIsCameraOn(androidx.databinding.ObservableBoolean ViewModelIsCameraOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is getSpeakerOff() in slot 8, which restyles chatButton and buttonSpeaker.
     */
    private boolean onChangeViewModelIsSpeakerOn(androidx.databinding.ObservableBoolean ViewModelIsSpeakerOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works from one view model reference.
        MeetingViewModel viewModel = this.viewModel;
        boolean localVideoOn;
        boolean screenShareOn;
        int stopShareBackground;
        int forwardingTint;
        int stopShareTint;
        boolean localVideoPaused;
        int pauseBigCallTint;
        boolean micOff;
        Drawable muteBigCallDrawable;
        boolean remotePaused;
        Drawable forwardingDrawable;
        Drawable stopShareDrawable;
        OnClickListenerImpl3 screenShareListener;
        OnClickListenerImpl1 speakerListener;
        String videoOffText;
        int muteBigCallTint;
        int speakerBigCallBackground;
        OnClickListenerImpl2 hangUpListener;
        int speakerAudioBackground;
        int pauseBigCallBackground;
        String attendeeId;
        OnClickListenerImpl micListener;
        int speakerAudioTint;
        int muteBigCallBackground;
        OnClickListenerImpl4 cameraListener;
        int speakerBigCallTint;
        Drawable speakerAudioDrawable;
        ObservableBoolean micOnObservable;
        int forwardingBackground;
        boolean micOn;
        String statusMessage;
        // 0x7ff covers bits 0x1 through 0x400. When none of them is set, the final else branch
        // gives every local its null, 0 or false value.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Listeners and name texts depend only on which view model is bound, so they are
            // rebuilt on 0x200 or 0x400 but not when an observable changes.
            if ((dirtyFlags & 0x600L) != 0L) {
                if (viewModel != null) {
                    // Reuses the stored instance and only re-points it, so binding a different
                    // view model allocates no new listener.
                    cameraListener = mViewModelToggleCameraAndroidViewViewOnClickListener;
                    if (cameraListener == null) {
                        cameraListener = new OnClickListenerImpl4();
                        mViewModelToggleCameraAndroidViewViewOnClickListener = cameraListener;
                    }
                    cameraListener.value = viewModel;
                    screenShareListener = mViewModelShareScreenAndroidViewViewOnClickListener;
                    if (screenShareListener == null) {
                        screenShareListener = new OnClickListenerImpl3();
                        mViewModelShareScreenAndroidViewViewOnClickListener = screenShareListener;
                    }
                    screenShareListener.value = viewModel;
                    hangUpListener = mViewModelHangUpAndroidViewViewOnClickListener;
                    if (hangUpListener == null) {
                        hangUpListener = new OnClickListenerImpl2();
                        mViewModelHangUpAndroidViewViewOnClickListener = hangUpListener;
                    }
                    hangUpListener.value = viewModel;
                    speakerListener = mViewModelSpeakerMuteAndroidViewViewOnClickListener;
                    if (speakerListener == null) {
                        speakerListener = new OnClickListenerImpl1();
                        mViewModelSpeakerMuteAndroidViewViewOnClickListener = speakerListener;
                    }
                    speakerListener.value = viewModel;
                    micListener = mViewModelMuteMicAndroidViewViewOnClickListener;
                    if (micListener == null) {
                        micListener = new OnClickListenerImpl();
                        mViewModelMuteMicAndroidViewViewOnClickListener = micListener;
                    }
                    micListener.value = viewModel;
                    // attendeeId holds the practitioner name; it feeds textViewControlTitle,
                    // textViewVoiceFocusUnsupported and the formatted video-off message.
                    attendeeId = viewModel.getPractitionerName();
                } else {
                    cameraListener = null;
                    screenShareListener = null;
                    micListener = null;
                    attendeeId = null;
                    hangUpListener = null;
                    speakerListener = null;
                }
                // This is formatted even when the view model is null, with a null argument;
                // textViewVoiceFocusSelected only supplies the Resources.
                videoOffText = textViewVoiceFocusSelected.getResources().getString(R.string.call_video_is_off, attendeeId);
            } else {
                videoOffText = null;
                cameraListener = null;
                screenShareListener = null;
                micListener = null;
                attendeeId = null;
                hangUpListener = null;
                speakerListener = null;
            }
            // 0x601 is full rebind, view-model change or slot 0. For example, a change in
            // getMicOn() alone gives dirtyFlags 0x1, which passes this test.
            if ((dirtyFlags & 0x601L) != 0L) {
                if (viewModel != null) {
                    micOnObservable = viewModel.getMicOn();
                } else {
                    micOnObservable = null;
                }
                // updateRegistration points slot 0 at the current observable and drops the
                // listener on any previous one; passing null just unregisters the slot.
                updateRegistration(0, micOnObservable);
                if (micOnObservable != null) {
                    micOn = micOnObservable.get();
                } else {
                    // A missing view model or observable counts as mic off, so micOff becomes true
                    // for mboundView11's visibility.
                    micOn = false;
                }
                micOff = !micOn;
            } else {
                micOnObservable = null;
                micOn = false;
                micOff = false;
            }
            // Slot 1 also reads getMicOn(), so one mic change fires slots 0 and 1 and sets 0x3.
            long micMutedFlags = dirtyFlags & 0x602L;
            if (micMutedFlags != 0L) {
                ObservableBoolean micMutedObservable;
                if (viewModel != null) {
                    micMutedObservable = viewModel.getMicOn();
                } else {
                    micMutedObservable = null;
                }
                updateRegistration(1, micMutedObservable);
                boolean micMuted;
                if (micMutedObservable != null) {
                    micMuted = micMutedObservable.get();
                } else {
                    micMuted = false;
                }
                if (micMutedFlags != 0L) {
                    long branchFlags;
                    long highFlag;
                    if (micMuted) {
                        // These branch bits lie above 0x7ff and go only into the local copy, never
                        // into mDirtyFlags, so they last for this pass alone.
                        branchFlags = dirtyFlags | 0x400000L | 0x10000000L | 0x100000000L | 0x4000000000L | 0x10000000000L;
                        highFlag = 70368744177664L;
                    } else {
                        branchFlags = dirtyFlags | 0x200000L | 0x8000000L | 0x80000000L | 0x2000000000L | 0x8000000000L;
                        highFlag = 35184372088832L;
                    }
                    dirtyFlags = branchFlags | highFlag;
                }
                // Worked case: micMuted true gives both mic buttons a gray background, a white
                // icon tint and icon_microphone_enabled. False gives a white background, a gray
                // tint and icon_microphone_disabled.
                if (micMuted) {
                    speakerAudioBackground = ViewDataBinding.getColorFromResource(buttonMicrophone,
                            R.color.palette_gray);
                } else {
                    speakerAudioBackground = ViewDataBinding.getColorFromResource(buttonMicrophone,
                            R.color.palette_white);
                }
                muteBigCallTint = ViewDataBinding.getColorFromResource(buttonVoiceFocus,
                        micMuted ? R.color.palette_white : R.color.palette_gray);
                if (micMuted) {
                    speakerAudioDrawable = AppCompatResources.getDrawable(buttonMicrophone.getContext(), R.drawable.icon_microphone_enabled);
                } else {
                    speakerAudioDrawable = AppCompatResources.getDrawable(buttonMicrophone.getContext(), R.drawable.icon_microphone_disabled);
                }
                if (micMuted) {
                    muteBigCallDrawable = AppCompatResources.getDrawable(buttonVoiceFocus.getContext(), R.drawable.icon_microphone_enabled);
                } else {
                    muteBigCallDrawable = AppCompatResources.getDrawable(buttonVoiceFocus.getContext(), R.drawable.icon_microphone_disabled);
                }
                if (micMuted) {
                    muteBigCallBackground = ViewDataBinding.getColorFromResource(buttonVoiceFocus,
                            R.color.palette_gray);
                } else {
                    muteBigCallBackground = ViewDataBinding.getColorFromResource(buttonVoiceFocus,
                            R.color.palette_white);
                }
                speakerAudioTint = micMuted ? ViewDataBinding.getColorFromResource(buttonMicrophone, R.color.palette_white)
                        : ViewDataBinding.getColorFromResource(buttonMicrophone, R.color.palette_gray);
            } else {
                // These defaults are never written to views, because the write block below tests
                // the same 0x602 mask.
                muteBigCallDrawable = null;
                speakerAudioDrawable = null;
                muteBigCallBackground = 0;
                speakerAudioTint = 0;
                speakerAudioBackground = 0;
                muteBigCallTint = 0;
            }
            // getLoading() is read into remotePaused, which goes directly to meetingLoadingView's
            // visibility.
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableBoolean remotePausedObservable;
                if (viewModel != null) {
                    remotePausedObservable = viewModel.getLoading();
                } else {
                    remotePausedObservable = null;
                }
                updateRegistration(2, remotePausedObservable);
                if (remotePausedObservable != null) {
                    remotePaused = remotePausedObservable.get();
                } else {
                    remotePaused = false;
                }
            } else {
                remotePaused = false;
            }
            // A null view model or observable leaves statusMessage null, and that null is set as
            // the text of both status views.
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<String> statusMessageField;
                if (viewModel != null) {
                    statusMessageField = viewModel.getStatusText();
                } else {
                    statusMessageField = null;
                }
                updateRegistration(3, statusMessageField);
                if (statusMessageField != null) {
                    statusMessage = statusMessageField.get();
                } else {
                    statusMessage = null;
                }
            } else {
                statusMessage = null;
            }
            // 0x611 adds slot 4 (0x10) and slot 0 (0x1) to the rebind bits. A mic change also
            // recomputes this visibility, because it is combined with micOn below.
            long localVideoOnFlags = dirtyFlags & 0x611L;
            if (localVideoOnFlags != 0L) {
                ObservableBoolean localVideoOnObservable;
                if (viewModel != null) {
                    localVideoOnObservable = viewModel.getVideoTilesVisible();
                } else {
                    localVideoOnObservable = null;
                }
                updateRegistration(4, localVideoOnObservable);
                if (localVideoOnObservable != null) {
                    localVideoOn = localVideoOnObservable.get();
                } else {
                    localVideoOn = false;
                }
                if (localVideoOnFlags != 0L) {
                    // True adds 0x1000 (4096), one of the three bits in mask 0x1001000001000 that
                    // trigger the micOn re-read after this block.
                    dirtyFlags |= localVideoOn ? 4096L : 2048L;
                }
            } else {
                localVideoOn = false;
            }
            // 0x621 adds slot 5 (0x20) and slot 0 to the rebind bits, because meetingControls'
            // visibility also depends on micOn.
            long screenShareOnFlags = dirtyFlags & 0x621L;
            if (screenShareOnFlags != 0L) {
                ObservableBoolean screenShareOnObservable;
                if (viewModel != null) {
                    screenShareOnObservable = viewModel.getOverlayVisible();
                } else {
                    screenShareOnObservable = null;
                }
                updateRegistration(5, screenShareOnObservable);
                if (screenShareOnObservable != null) {
                    screenShareOn = screenShareOnObservable.get();
                } else {
                    screenShareOn = false;
                }
                if (screenShareOnFlags != 0L) {
                    // True adds 2^36 (68719476736), the second bit of the re-read mask
                    // 0x1001000001000.
                    dirtyFlags |= screenShareOn ? 68719476736L : 34359738368L;
                }
            } else {
                screenShareOn = false;
            }
            // Slot 6 reads the same getVideoTilesVisible() observable as slot 4, but this value
            // feeds remoteVideoSurface instead.
            long localVideoPausedFlags = dirtyFlags & 0x641L;
            if (localVideoPausedFlags != 0L) {
                ObservableBoolean localVideoPausedObservable;
                if (viewModel != null) {
                    localVideoPausedObservable = viewModel.getVideoTilesVisible();
                } else {
                    localVideoPausedObservable = null;
                }
                updateRegistration(6, localVideoPausedObservable);
                if (localVideoPausedObservable != null) {
                    localVideoPaused = localVideoPausedObservable.get();
                } else {
                    localVideoPaused = false;
                }
                if (localVideoPausedFlags != 0L) {
                    // True adds 2^48 (281474976710656), the third bit of the re-read mask.
                    dirtyFlags |= localVideoPaused ? 281474976710656L : 140737488355328L;
                }
            } else {
                localVideoPaused = false;
            }
            // 0x680 lacks 0x1, so the camera button styling doesn't depend on the mic state.
            long cameraOnFlags = dirtyFlags & 0x680L;
            if (cameraOnFlags != 0L) {
                ObservableBoolean cameraOnObservable;
                if (viewModel != null) {
                    cameraOnObservable = viewModel.getCameraOn();
                } else {
                    cameraOnObservable = null;
                }
                updateRegistration(7, cameraOnObservable);
                boolean cameraOn;
                if (cameraOnObservable != null) {
                    cameraOn = cameraOnObservable.get();
                } else {
                    cameraOn = false;
                }
                if (cameraOnFlags != 0L) {
                    long branchFlags;
                    long highFlag;
                    if (cameraOn) {
                        branchFlags = dirtyFlags | 0x4000L | 0x10000L | 0x100000L | 0x1000000L | 0x400000000L;
                        highFlag = 17592186044416L;
                    } else {
                        branchFlags = dirtyFlags | 0x2000L | 0x8000L | 0x80000L | 0x800000L | 0x200000000L;
                        highFlag = 8796093022208L;
                    }
                    dirtyFlags = branchFlags | highFlag;
                }
                // Worked case: cameraOn true gives buttonVideo and flipCameraButton a gray
                // background, a white tint and icon_camera_enabled. False gives white, gray and
                // icon_camera_disabled.
                if (cameraOn) {
                    forwardingDrawable = AppCompatResources.getDrawable(buttonVideo.getContext(), R.drawable.icon_camera_enabled);
                } else {
                    forwardingDrawable = AppCompatResources.getDrawable(buttonVideo.getContext(), R.drawable.icon_camera_disabled);
                }
                stopShareBackground = cameraOn ? ViewDataBinding.getColorFromResource(flipCameraButton, R.color.palette_gray)
                        : ViewDataBinding.getColorFromResource(flipCameraButton, R.color.palette_white);
                if (cameraOn) {
                    forwardingTint = ViewDataBinding.getColorFromResource(buttonVideo,
                            R.color.palette_white);
                } else {
                    forwardingTint = ViewDataBinding.getColorFromResource(buttonVideo,
                            R.color.palette_gray);
                }
                if (cameraOn) {
                    stopShareTint = ViewDataBinding.getColorFromResource(flipCameraButton,
                            R.color.palette_white);
                } else {
                    stopShareTint = ViewDataBinding.getColorFromResource(flipCameraButton,
                            R.color.palette_gray);
                }
                Context context;
                int drawableId;
                if (cameraOn) {
                    context = flipCameraButton.getContext();
                    drawableId = R.drawable.icon_camera_enabled;
                } else {
                    context = flipCameraButton.getContext();
                    drawableId = R.drawable.icon_camera_disabled;
                }
                stopShareDrawable = AppCompatResources.getDrawable(context, drawableId);
                forwardingBackground = ViewDataBinding.getColorFromResource(buttonVideo,
                        cameraOn ? R.color.palette_gray : R.color.palette_white);
            } else {
                stopShareDrawable = null;
                forwardingDrawable = null;
                forwardingBackground = 0;
                stopShareTint = 0;
                stopShareBackground = 0;
                forwardingTint = 0;
            }
            // The local speakerOn holds getSpeakerOff()'s value. True gives chatButton and
            // buttonSpeaker a gray background with a white tint; false gives the reverse.
            long speakerOnFlags = dirtyFlags & 0x700L;
            if (speakerOnFlags != 0L) {
                ObservableBoolean speakerOnObservable;
                if (viewModel != null) {
                    speakerOnObservable = viewModel.getSpeakerOff();
                } else {
                    speakerOnObservable = null;
                }
                updateRegistration(8, speakerOnObservable);
                boolean speakerOn;
                if (speakerOnObservable != null) {
                    speakerOn = speakerOnObservable.get();
                } else {
                    speakerOn = false;
                }
                if (speakerOnFlags != 0L) {
                    long branchFlags;
                    long highFlag;
                    if (speakerOn) {
                        branchFlags = dirtyFlags | 0x40000L | 0x4000000L | 0x40000000L;
                        highFlag = 4398046511104L;
                    } else {
                        branchFlags = dirtyFlags | 0x20000L | 0x2000000L | 0x20000000L;
                        highFlag = 2199023255552L;
                    }
                    dirtyFlags = branchFlags | highFlag;
                }
                if (speakerOn) {
                    pauseBigCallBackground = ViewDataBinding.getColorFromResource(chatButton,
                            R.color.palette_gray);
                } else {
                    pauseBigCallBackground = ViewDataBinding.getColorFromResource(chatButton,
                            R.color.palette_white);
                }
                if (speakerOn) {
                    pauseBigCallTint = ViewDataBinding.getColorFromResource(chatButton,
                            R.color.palette_white);
                } else {
                    pauseBigCallTint = ViewDataBinding.getColorFromResource(chatButton,
                            R.color.palette_gray);
                }
                if (speakerOn) {
                    speakerBigCallTint = ViewDataBinding.getColorFromResource(buttonSpeaker,
                            R.color.palette_white);
                } else {
                    speakerBigCallTint = ViewDataBinding.getColorFromResource(buttonSpeaker,
                            R.color.palette_gray);
                }
                speakerBigCallBackground = speakerOn ? ViewDataBinding.getColorFromResource(buttonSpeaker, R.color.palette_gray)
                        : ViewDataBinding.getColorFromResource(buttonSpeaker, R.color.palette_white);
            } else {
                pauseBigCallTint = 0;
                speakerBigCallTint = 0;
                speakerBigCallBackground = 0;
                pauseBigCallBackground = 0;
            }
        } else {
            // Reached when no bit in 0x7ff is set; each local still needs a value before Java lets
            // the code below read it.
            muteBigCallDrawable = null;
            speakerAudioDrawable = null;
            cameraListener = null;
            videoOffText = null;
            micListener = null;
            attendeeId = null;
            hangUpListener = null;
            speakerListener = null;
            screenShareListener = null;
            micOnObservable = null;
            stopShareDrawable = null;
            forwardingDrawable = null;
            statusMessage = null;
            forwardingBackground = 0;
            muteBigCallBackground = 0;
            speakerAudioTint = 0;
            pauseBigCallTint = 0;
            micOn = false;
            remotePaused = false;
            micOff = false;
            speakerBigCallTint = 0;
            speakerBigCallBackground = 0;
            pauseBigCallBackground = 0;
            speakerAudioBackground = 0;
            muteBigCallTint = 0;
            localVideoOn = false;
            screenShareOn = false;
            stopShareTint = 0;
            localVideoPaused = false;
            stopShareBackground = 0;
            forwardingTint = 0;
        }
        boolean remotePauseVisible;
        // isMicOn is read again when a dependent flag took its "true" branch above.
        if ((dirtyFlags & 0x1001000001000L) != 0L) {
            // Worked case: only slot 4 fired, so dirtyFlags is 0x10 and micOn stayed false at the
            // 0x601 test. If videoTilesVisible is true, 0x1000 is added, and this block fetches
            // the real mic state for the visibility checks below. With a null view model,
            // micOnObservable keeps its earlier value.
            if (viewModel != null) {
                micOnObservable = viewModel.getMicOn();
            }
            // Default for mboundView2 and textViewVoiceFocusSelected; it is replaced below only
            // when 0x611 is set.
            remotePauseVisible = false;
            updateRegistration(0, micOnObservable);
            if (micOnObservable != null) {
                micOn = micOnObservable.get();
            }
        } else {
            remotePauseVisible = false;
        }
        long localVideoOnFlags = dirtyFlags & 0x611L;
        if (localVideoOnFlags != 0L) {
            // Visible only when both videoTilesVisible and micOn are true; for example, tiles true
            // with mic false gives false.
            remotePauseVisible = localVideoOn ? micOn : false;
        }
        long screenShareOnFlags = dirtyFlags & 0x621L;
        boolean screenShareLayoutVisible;
        if (screenShareOnFlags != 0L) {
            // meetingControls is shown only when overlayVisible and micOn are both true.
            screenShareLayoutVisible = screenShareOn ? micOn : false;
        } else {
            screenShareLayoutVisible = false;
        }
        long localVideoPausedFlags = dirtyFlags & 0x641L;
        // remoteVideoSurface follows slot 6's videoTilesVisible AND micOn. Without the 0x641 bits
        // the value stays false, but the view isn't written then either.
        boolean remoteVideoVisible = localVideoPausedFlags != 0L ? (localVideoPaused ? micOn : false) : false;
        if ((dirtyFlags & 0x600L) != 0L) {
            // When no view model is bound, the listeners are null, so these calls detach every
            // button instead of leaving a listener attached.
            this.buttonShareContent.setOnClickListener(screenShareListener);
            this.buttonVoiceFocus.setOnClickListener(micListener);
            this.buttonVideo.setOnClickListener(cameraListener);
            this.buttonEnd.setOnClickListener(hangUpListener);
            this.chatButton.setOnClickListener(speakerListener);
            this.buttonMicrophone.setOnClickListener(micListener);
            this.buttonSpeaker.setOnClickListener(speakerListener);
            this.buttonEnd.setOnClickListener(hangUpListener);
            this.flipCameraButton.setOnClickListener(cameraListener);
            // The same attendeeId string goes to textViewControlTitle and
            // textViewVoiceFocusUnsupported.
            TextViewBindingAdapter.setText(this.textViewControlTitle, attendeeId);
            TextViewBindingAdapter.setText(this.textViewVoiceFocusSelected, videoOffText);
            TextViewBindingAdapter.setText(this.textViewVoiceFocusUnsupported, attendeeId);
        }
        if ((0x602L & dirtyFlags) != 0L) {
            // Background tint is applied only from API 21; on older builds the icon drawable and
            // tint below are still set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the single resolved color so it applies in
                // every view state.
                this.buttonVoiceFocus.setBackgroundTintList(Converters.convertColorToColorStateList(muteBigCallBackground));
                this.buttonMicrophone.setBackgroundTintList(Converters.convertColorToColorStateList(speakerAudioBackground));
            }
            ImageViewBindingAdapter.setImageDrawable(this.buttonVoiceFocus, muteBigCallDrawable);
            BindingAdapters.setImageTint(this.buttonVoiceFocus, muteBigCallTint);
            ImageViewBindingAdapter.setImageDrawable(this.buttonMicrophone, speakerAudioDrawable);
            BindingAdapters.setImageTint(this.buttonMicrophone, speakerAudioTint);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.buttonVideo.setBackgroundTintList(Converters.convertColorToColorStateList(forwardingBackground));
                this.flipCameraButton.setBackgroundTintList(Converters.convertColorToColorStateList(stopShareBackground));
            }
            ImageViewBindingAdapter.setImageDrawable(this.buttonVideo, forwardingDrawable);
            BindingAdapters.setImageTint(this.buttonVideo, forwardingTint);
            ImageViewBindingAdapter.setImageDrawable(this.flipCameraButton, stopShareDrawable);
            BindingAdapters.setImageTint(this.flipCameraButton, stopShareTint);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.chatButton.setBackgroundTintList(Converters.convertColorToColorStateList(pauseBigCallBackground));
                this.buttonSpeaker.setBackgroundTintList(Converters.convertColorToColorStateList(speakerBigCallBackground));
            }
            BindingAdapters.setImageTint(this.chatButton, pauseBigCallTint);
            BindingAdapters.setImageTint(this.buttonSpeaker, speakerBigCallTint);
        }
        if ((0x601L & dirtyFlags) != 0L) {
            // micOff goes to mboundView11's visibility, so with the mic on this passes false.
            BindingAdapters.setVisibility(this.mboundView11, micOff);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // Both status views get the same string, refreshed on slot 3 or a rebind.
            TextViewBindingAdapter.setText(this.mboundView14, statusMessage);
            TextViewBindingAdapter.setText(this.textViewMuted, statusMessage);
        }
        // Reuses the masks computed just above, so each visibility is written only in the pass
        // that computed it.
        if (localVideoOnFlags != 0L) {
            BindingAdapters.setVisibility(this.mboundView2, remotePauseVisible);
            BindingAdapters.setVisibility(this.textViewVoiceFocusSelected, remotePauseVisible);
        }
        if (screenShareOnFlags != 0L) {
            // Written whenever 0x621 is set, including a mic-only change, since the value also
            // depends on micOn.
            BindingAdapters.setVisibility(this.meetingControls, screenShareLayoutVisible);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // Written on slot 2, a view-model change or a full rebind.
            BindingAdapters.setVisibility(this.meetingLoadingView, remotePaused);
        }
        if (localVideoPausedFlags != 0L) {
            // Written on slot 6, slot 0, a view-model change or a full rebind.
            BindingAdapters.setVisibility(this.remoteVideoSurface, remoteVideoVisible);
        }
    }

    // Toggles isMicMuted and applies the new media state.
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * executeBindings sets this to the bound view model before the listener is attached, which
         * is why onClick reads it without a null check.
         */
        public MeetingViewModel value;

        @Override
        public final void onClick(android.view.View view) {
            MeetingViewModel value = this.value;
            // getMicOn() is registered in slots 0 and 1, so a change here marks 0x1 and 0x2, and
            // the mic buttons and mboundView11 refresh on the next pass.
            BindingUtils.toggle(value.getMicOn());
            value.autoHideOverlay();
        }
    }

    // Toggles isSpeakerOn and applies the new media state.
    public static final class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Set to the current view model by executeBindings whenever 0x600 bits are dirty.
         */
        public MeetingViewModel value;

        @Override
        public final void onClick(android.view.View view) {
            MeetingViewModel value = this.value;
            // getSpeakerOff() is watched in slot 8, so a change marks 0x100 and restyles both
            // speaker buttons.
            BindingUtils.toggle(value.getSpeakerOff());
            value.autoHideOverlay();
        }
    }

    // Marks the call as ended by the user and leaves the meeting.
    public static final class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        /**
         * Points at the view model bound during the last pass that saw 0x200 or 0x400.
         */
        public MeetingViewModel value;

        @Override
        public final void onClick(android.view.View view) {
            MeetingViewModel value = this.value;
            Logger.log("User hung up", null);
            // The call-ending flag is set first, and the session is released afterwards, on every
            // tap.
            value.setCallEnding(true);
            value.releaseMeetingSession();
        }
    }

    // Toggles isScreenShareOn and applies the new media state.
    public static final class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        /**
         * Re-pointed at each newly bound view model, like the other listeners.
         */
        public MeetingViewModel value;

        @Override
        public final void onClick(android.view.View view) {
            MeetingViewModel value = this.value;
            // getOverlayVisible() is watched in slot 5, so a change marks 0x20 and recomputes
            // meetingControls' visibility.
            BindingUtils.toggle(value.getOverlayVisible());
            value.autoHideOverlay();
        }
    }

    // Toggles isCameraOn and applies the new media state.
    public static final class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        /**
         * Holds the view model whose camera observable this listener changes.
         */
        public MeetingViewModel value;

        @Override
        public final void onClick(android.view.View view) {
            MeetingViewModel value = this.value;
            // getCameraOn() is watched in slot 7, so a change marks 0x80 and restyles both camera
            // buttons on the next pass.
            BindingUtils.toggle(value.getCameraOn());
            value.autoHideOverlay();
        }
    }
}
