/*
 * Drives the screen shown after a video meeting ends. A close image and a survey button get click
 * listeners bound to the MeetingEndedViewModel, a text shows a survey prompt formatted with the
 * practitioner's name, and a progress bar and the survey button follow two ObservableBoolean
 * flags. Setting the view model or invalidating sets dirty bits and requests a rebind, while
 * changes to either flag arrive through onFieldChange and set their own bits. executeBindings
 * clears the bits under the lock, re-registers the flags and updates only the views whose bits
 * were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingEndedViewModel;

public final class ActivityMeetingEndedBinding extends MeetingEndedBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener instances are cached and reused across rebinds; only their view-model reference is
     * replaced.
     */
    public SurveyClickListener mViewModelSurveyClickAndroidViewViewOnClickListener;
    public CloseClickListener mViewModelCloseClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 is the loading flag, 2 the survey flag, 4 a new view model and 8 a full rebind.
     */
    public long mDirtyFlags;

    /**
     * Progress bar held here rather than in the base class; its visibility follows the loading
     * flag.
     */
    public final ProgressBar mboundView3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView76, 5);
        sViewsWithIds.put(R.id.textView167, 6);
    }

    public ActivityMeetingEndedBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ActivityMeetingEndedBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (Button) objArr[2], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mboundView3 = (ProgressBar) objArr[3];
        this.mboundView3.setTag(null);
        this.surveyButton.setTag(null);
        this.surveyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough: every mask used in executeBindings includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (52 != variableId) {
            return false;
        }
        setViewModel((MeetingEndedViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(MeetingEndedViewModel meetingEndedViewModel) {
        this.mViewModel = meetingEndedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateRegistration in executeBindings: 0 for
        // the loading flag and 1 for the survey flag; any other id is not handled.
        if (localFieldId == 0) {
            return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelEnableSurvey((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0, so only that id marks
        // the loading bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEnableSurvey(ObservableBoolean observableBoolean, int fieldId) {
        // Same rule as for the loading flag, setting bit 2 instead.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MeetingEndedViewModel meetingEndedViewModel = this.mViewModel;
        boolean loading = false;
        boolean enableSurvey = false;
        SurveyClickListener surveyClickListener;
        CloseClickListener closeClickListener;
        String str;
        // 15 covers every bit; when none is set the whole block is skipped and nothing below
        // touches the views.
        if ((15 & dirtyFlags) != 0) {
            // Mask 12 (new view model or full rebind) covers the listeners and the survey text,
            // which depend only on the view model. Example: a loading change alone gives flags 1,
            // and 1 & 12 is 0, so the listeners and text are left as they are.
            if ((dirtyFlags & 12) != 0) {
                String practitionerName;
                if (meetingEndedViewModel != null) {
                    surveyClickListener = this.mViewModelSurveyClickAndroidViewViewOnClickListener;
                    if (surveyClickListener == null) {
                        surveyClickListener = new SurveyClickListener();
                        this.mViewModelSurveyClickAndroidViewViewOnClickListener = surveyClickListener;
                    }
                    surveyClickListener.value = meetingEndedViewModel;
                    practitionerName = (String) meetingEndedViewModel.getPractitionerName();
                    closeClickListener = this.mViewModelCloseClickAndroidViewViewOnClickListener;
                    if (closeClickListener == null) {
                        closeClickListener = new CloseClickListener();
                        this.mViewModelCloseClickAndroidViewViewOnClickListener = closeClickListener;
                    }
                    closeClickListener.value = meetingEndedViewModel;
                } else {
                    surveyClickListener = null;
                    practitionerName = null;
                    closeClickListener = null;
                }
                // With a null view model the name argument is null and is still passed to the
                // format string.
                str = this.surveyText.getResources().getString(R.string.survey_text, practitionerName);
            } else {
                surveyClickListener = null;
                str = null;
                closeClickListener = null;
            }
            // Mask 13 adds the loading bit; updateRegistration moves the observation to the
            // current view model's flag, or to none, so onFieldChange keeps hearing the right
            // object. With flags 1 only, 1 & 13 is 1 and just the progress bar is refreshed.
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean loadingFlag = meetingEndedViewModel != null ? meetingEndedViewModel.getLoading() : null;
                updateRegistration(0, loadingFlag);
                if (loadingFlag != null) {
                    // A missing flag or view model leaves loading false.
                    loading = loadingFlag.get();
                }
            }
            // Same pattern for the survey flag, with mask 14 and local field 1.
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean enableSurveyFlag = meetingEndedViewModel != null ? meetingEndedViewModel.getEnableSurvey() : null;
                updateRegistration(1, enableSurveyFlag);
                if (enableSurveyFlag != null) {
                    enableSurvey = enableSurveyFlag.get();
                }
            }
        } else {
            surveyClickListener = null;
            str = null;
            closeClickListener = null;
        }
        if ((dirtyFlags & 12) != 0) {
            // A null view model passes null listeners here, so no click handler can reach a
            // listener whose value is unset.
            this.imageView.setOnClickListener(closeClickListener);
            this.surveyButton.setOnClickListener(surveyClickListener);
            TextViewBindingAdapter.setText(this.surveyText, str);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setVisibility(this.mboundView3, loading);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setVisibility(this.surveyButton, enableSurvey);
        }
    }

    public static final class CloseClickListener implements View.OnClickListener {
        public MeetingEndedViewModel value;

        @Override
        public void onClick(View view) {
            // value is always assigned before the listener is attached, because a null view model
            // attaches no listener at all.
            this.value.doClose(view);
        }
    }

    public static final class SurveyClickListener implements View.OnClickListener {
        public MeetingEndedViewModel value;

        @Override
        public void onClick(View view) {
            // Posts the Initial state of MeetingEndedState to the view model; the clicked view is
            // not used.
            this.value.postEvent(MeetingEndedViewModel.MeetingEndedState.Initial.INSTANCE);
        }
    }
}
