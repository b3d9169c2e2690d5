/*
 * Binds a stage-completion reminder card to a StageCompletionReminderViewModel. The card holds
 * icons, a loading spinner, a progress bar, text views, and start and action buttons. Setting the
 * model, or a set on any of its twelve observable holders, raises a bit in dirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits, re-reads and re-registers only the affected
 * holders, and writes the results into the views. Two cached click-listener objects are pointed at
 * the current model whenever the model changes, and they turn button taps into calls on that
 * model.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import app.usecase.journey.OpenStepUseCase;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.journey.Stage;
import co.talvivia.v2.quitgenius.model.journey.Step;
import co.talvivia.v2.quitgenius.modelview.journey.StageCompletionReminderViewModel;


public final class StageCompletionReminderBinding2 extends StageCompletionReminderBinding {

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still find them. Here the guideline goes into slot 12.
     */
    public static final SparseIntArray viewIds;

    /**
     * Bits 0x1 to 0x800 mark the twelve holders in the order of onFieldChange's ids 0 to 11,
     * 0x1000 marks a new model and 0x2000 a full refresh. The mask 0x3fff covers all fourteen
     * bits.
     */
    public long dirtyFlags = -1;

    /**
     * Created the first time a model is bound and then reused. Only their value field is updated
     * on later rebinds.
     */
    public ActionClickListener actionListener;

    public CloseClickListener closeListener;

    public final ProgressBar progressBar;

    public final Button startButton;

    public final ProgressBar stageCompletionLoading;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline, 12);
    }

    public StageCompletionReminderBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: twelve bound views plus the guideline from viewIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13,
                        null, viewIds));
    }

    private StageCompletionReminderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor: 2 start icon, 4 end icon, 7 card, 1
        // action button, then 5, 6, 9 and 8 for the title, body, subtitle and footer text views.
        super(bindingComponent, root,

                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (RoundedConstraintLayout) bindings[7],
                (Button) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[8]

        );

        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The progress bar, start button and loading spinner are held only by this class, because
        // the base binding does not declare them.
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.startButton = (Button) bindings[11];
        this.startButton.setTag(null);
        this.stageCompletionLoading = (ProgressBar) bindings[3];
        this.stageCompletionLoading.setTag(null);
        this.card.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, so this one bit
                // refreshes every view and both listeners.
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 52 and ignores all others by returning false.
        if (52 == variableId) {
            setStageModel((StageCompletionReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStageModel(StageCompletionReminderViewModel StageModel) {
        this.stageModel = StageModel;
        synchronized(this) {
            // 0x1000 makes every holder block run again and also repoints the cached listeners at
            // the new model.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first arguments of the updateRegistration calls in
        // executeBindings. Slot 0 is totalSessions, 2 sessionsLeft, 9 progress, 11
        // illustrationTint, and so on; an unknown slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeStageModelTotalSessions((ObservableInt) object, fieldId);
            case 1 :
                return onChangeStageModelIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStageModelSessionsLeft((ObservableInt) object, fieldId);
            case 3 :
                return onChangeStageModelShowCompletedStepData((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStageModelIllustrationRes((ObservableInt) object, fieldId);
            case 5 :
                return onChangeStageModelStageName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeStageModelMessageRes((ObservableInt) object, fieldId);
            case 7 :
                return onChangeStageModelShowReminder((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeStageModelTitleRes((ObservableInt) object, fieldId);
            case 9 :
                return onChangeStageModelProgress((ObservableInt) object, fieldId);
            case 10 :
                return onChangeStageModelButtonTextRes((ObservableInt) object, fieldId);
            case 11 :
                return onChangeStageModelIllustrationTint((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStageModelTotalSessions(ObservableInt StageModelTotalSessions, int fieldId) {
        // Only field id 0, the whole-value change that a holder reports on set, marks the bit.
        // Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelIsLoading(ObservableBoolean StageModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelSessionsLeft(ObservableInt StageModelSessionsLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelShowCompletedStepData(ObservableBoolean StageModelShowCompletedStepData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelIllustrationRes(ObservableInt StageModelIllustrationRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelStageName(ObservableField<String> StageModelStageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelMessageRes(ObservableInt StageModelMessageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelShowReminder(ObservableBoolean StageModelShowReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelTitleRes(ObservableInt StageModelTitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelProgress(ObservableInt StageModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelButtonTextRes(ObservableInt StageModelButtonTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageModelIllustrationTint(ObservableInt StageModelIllustrationTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a set during this pass raises a fresh
        // bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StageCompletionReminderViewModel stageModel = this.stageModel;
        int totalSessions = 0;
        ObservableInt StageModelTotalSessions = null;
        int sessionsLeft = 0;
        ObservableInt StageModelSessionsLeft = null;
        String sessionsRemainingText = null;
        boolean isLoading = false;
        ObservableBoolean StageModelIsLoading = null;
        boolean showCompletedStepData = false;
        ObservableBoolean StageModelShowCompletedStepData = null;
        int illustrationRes = 0;
        ObservableInt StageModelIllustrationRes = null;
        String stageName = null;
        ObservableField<String> StageModelStageName = null;
        int messageRes = 0;
        ObservableInt StageModelMessageRes = null;
        boolean showReminder = false;
        ObservableBoolean StageModelShowReminder = null;
        ActionClickListener modelStartActionJavaLangObjectAndroidViewViewActionClickListener = null;
        CloseClickListener modelCloseJavaLangObjectAndroidViewViewCloseClickListener = null;
        int titleRes = 0;
        ObservableInt StageModelTitleRes = null;
        int progress = 0;
        ObservableInt StageModelProgress = null;
        int buttonTextRes = 0;
        ObservableInt StageModelButtonTextRes = null;
        int illustrationTint = 0;
        ObservableInt StageModelIllustrationTint = null;

        // Each block below tests its own holder bit together with 0x3000, the new-model and
        // full-refresh bits.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3005 ties two holders to one output, so a set on either totalSessions (0x1)
            // or sessionsLeft (0x4) rebuilds the subtitle string from both.
            if ((dirtyFlags & 0x3005L) != 0) {
                    if (stageModel != null) {
                        // read StageModel.totalSessions
                        StageModelTotalSessions = stageModel.getTotalSessions();
                        // read StageModel.sessionsLeft
                        StageModelSessionsLeft = stageModel.getCompletedCount();
                    }
                    // Both holders are registered in this block, in slots 0 and 2, even when only
                    // one of them changed, so the listeners always follow the current model's
                    // objects.
                    updateRegistration(0, StageModelTotalSessions);
                    updateRegistration(2, StageModelSessionsLeft);
    
                    if (StageModelTotalSessions != null) {
                        // read StageModel.totalSessions.get()
                        totalSessions = StageModelTotalSessions.get();
                    }
                    if (StageModelSessionsLeft != null) {
                        // read StageModel.sessionsLeft.get()
                        sessionsLeft = StageModelSessionsLeft.get();
                    }


                    subtitleView.getResources().getQuantityString(R.plurals.sessionsLeft, sessionsLeft, sessionsLeft, totalSessions);
                    // sessionsLeft picks the plural form and is also the first format argument,
                    // with totalSessions the second. For example, sessionsLeft 3 and totalSessions
                    // 10 call getQuantityString with quantity 3 and the arguments 3 and 10.
                    sessionsRemainingText = subtitleView.getResources().getQuantityString(R.plurals.sessionsLeft, sessionsLeft, sessionsLeft, totalSessions);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (stageModel != null) {
                        // read StageModel.isLoading
                        StageModelIsLoading = stageModel.getLoading();
                    }
                    updateRegistration(1, StageModelIsLoading);


                    // With a null model or holder, isLoading stays false and that value is passed
                    // to the spinner's visibility.
                    if (StageModelIsLoading != null) {
                        // read StageModel.isLoading.get()
                        isLoading = StageModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (stageModel != null) {
                        // read StageModel.showCompletedStepData
                        StageModelShowCompletedStepData = stageModel.getShowDetails();
                    }
                    updateRegistration(3, StageModelShowCompletedStepData);


                    if (StageModelShowCompletedStepData != null) {
                        // read StageModel.showCompletedStepData.get()
                        showCompletedStepData = StageModelShowCompletedStepData.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (stageModel != null) {
                        // read StageModel.illustrationRes
                        StageModelIllustrationRes = stageModel.getIllustrationRes();
                    }
                    updateRegistration(4, StageModelIllustrationRes);


                    if (StageModelIllustrationRes != null) {
                        // read StageModel.illustrationRes.get()
                        illustrationRes = StageModelIllustrationRes.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {


                    if (stageModel != null) {
                        // read StageModel.stageName
                        StageModelStageName = stageModel.getStageName();
                    }
                    updateRegistration(5, StageModelStageName);


                    if (StageModelStageName != null) {
                        // read StageModel.stageName.get()
                        stageName = StageModelStageName.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (stageModel != null) {
                        // read StageModel.messageRes
                        StageModelMessageRes = stageModel.getTextRes();
                    }
                    updateRegistration(6, StageModelMessageRes);


                    if (StageModelMessageRes != null) {
                        // read StageModel.messageRes.get()
                        messageRes = StageModelMessageRes.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (stageModel != null) {
                        // read StageModel.showReminder
                        StageModelShowReminder = stageModel.getReady();
                    }
                    updateRegistration(7, StageModelShowReminder);


                    if (StageModelShowReminder != null) {
                        // read StageModel.showReminder.get()
                        showReminder = StageModelShowReminder.get();
                    }
            }

            // The listeners are refreshed only on a model change or a full refresh, because field
            // sets do not alter which model they act on. With a null model both locals stay null,
            // and the click listeners below are set to null.
            if ((dirtyFlags & 0x3000L) != 0 && stageModel != null) {
                // reuse the cached listeners, pointing them at the current model
                modelStartActionJavaLangObjectAndroidViewViewActionClickListener = (actionListener == null) ? (actionListener = new ActionClickListener()) : actionListener;
                modelStartActionJavaLangObjectAndroidViewViewActionClickListener.value = stageModel;
                modelCloseJavaLangObjectAndroidViewViewCloseClickListener = (closeListener == null) ? (closeListener = new CloseClickListener()) : closeListener;
                modelCloseJavaLangObjectAndroidViewViewCloseClickListener.value = stageModel;
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (stageModel != null) {
                        // read StageModel.titleRes
                        StageModelTitleRes = stageModel.getTitleRes();
                    }
                    updateRegistration(8, StageModelTitleRes);


                    if (StageModelTitleRes != null) {
                        // read StageModel.titleRes.get()
                        titleRes = StageModelTitleRes.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (stageModel != null) {
                        // read StageModel.progress, the stage's percentage held in stepCount
                        StageModelProgress = stageModel.getStepCount();
                    }
                    updateRegistration(9, StageModelProgress);


                    // The raw int goes straight to ProgressBar.setProgress, so it is read against
                    // the bar's own maximum.
                    if (StageModelProgress != null) {
                        // read StageModel.progress.get()
                        progress = StageModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (stageModel != null) {
                        // read StageModel.buttonTextRes
                        StageModelButtonTextRes = stageModel.getCompleteRes();
                    }
                    updateRegistration(10, StageModelButtonTextRes);


                    if (StageModelButtonTextRes != null) {
                        // read StageModel.buttonTextRes.get()
                        buttonTextRes = StageModelButtonTextRes.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (stageModel != null) {
                        // read StageModel.illustrationTint, the colour held in the model's progress
                        StageModelIllustrationTint = stageModel.getProgress();
                    }
                    updateRegistration(11, StageModelIllustrationTint);


                    if (StageModelIllustrationTint != null) {
                        // read StageModel.illustrationTint.get()
                        illustrationTint = StageModelIllustrationTint.get();
                    }
            }
        }
        // The start icon gets the close handler, and both the start button and the action button
        // share the same action handler.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.startIcon.setOnClickListener(modelCloseJavaLangObjectAndroidViewViewCloseClickListener);
            this.startButton.setOnClickListener(modelStartActionJavaLangObjectAndroidViewViewActionClickListener);
            this.actionButton.setOnClickListener(modelStartActionJavaLangObjectAndroidViewViewActionClickListener);
        }
        // The end icon, action button, title and body all share the showCompletedStepData flag, so
        // they are shown or hidden together.
        if ((dirtyFlags & 0x3008L) != 0) {

            BindingAdapters.setVisibility(this.endIcon, showCompletedStepData);
            BindingAdapters.setVisibility(this.actionButton, showCompletedStepData);
            BindingAdapters.setVisibility(this.titleView, showCompletedStepData);
            BindingAdapters.setVisibility(this.bodyView, showCompletedStepData);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The int is boxed because BindingAdapters.setBackgroundTint takes an Integer.
            BindingAdapters.setBackgroundTint(this.endIcon, Integer.valueOf(illustrationTint));
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.endIcon.setImageResource(illustrationRes);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            BindingAdapters.setVisibility(this.stageCompletionLoading, isLoading);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            BindingAdapters.setVisibility(this.card, showReminder);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The action button, title and body take string resource ids, while the subtitle and
            // footer below take ready-made strings.
            this.actionButton.setText(buttonTextRes);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.titleView.setText(titleRes);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.bodyView.setText(messageRes);
        }
        // The subtitle is written under 0x3005, the same mask that rebuilt the string, so a change
        // in either count updates it.
        if ((dirtyFlags & 0x3005L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, sessionsRemainingText);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.footerView, stageName);
        }
    }
        // Listener Stub Implementations
        public static final class ActionClickListener implements View.OnClickListener{
            /**
             * Set in executeBindings before the listener is attached to any view, and repointed on
             * each model change.
             */
            public StageCompletionReminderViewModel value;
            @Override
            public final void onClick(View arg0) { 
                StageCompletionReminderViewModel value = this.value;
                // The step is opened only when the model reports both a current stage and a
                // current step. The final false is passed to OpenStepUseCase.Params as given.
                Stage stage = value.getCurrentStage();
                if (stage != null) {
                    Step step = value.getCurrentStep();
                    if (step != null) {
                        value.getOpenStepUseCase().openStep(new OpenStepUseCase.Params(value.getAppContext(), stage, step, false));
                    }
                }
                // StageClose is sent on every tap, whether or not a step was opened.
                value.sendEvent(StageCompletionReminderViewModel.StageAction.StageClose.INSTANCE);
            }
        }
        /**
         * Hands the clicked view straight to the model's doClose, so the model decides what
         * closing means.
         */
        public static final class CloseClickListener implements View.OnClickListener{
            public StageCompletionReminderViewModel value;
            @Override
            public final void onClick(View arg0) { 
                this.value.doClose(arg0);
            }
        }
}
