/*
 * Binds an audio exercise card to an AudioExerciseViewModel. Plain values such as the name,
 * duration, caption, button text and click handler follow the view model itself. The page
 * indicator and content text are observables registered in slots 0 and 1. Flag bits: 0x1
 * pageIndicator, 0x2 contentText, 0x4 view model, 0x8 full refresh. Bits 0x10 and 0x20 exist only
 * in the local copy inside executeBindings and record whether the card is the first one. The
 * details group shows only on the first card when it has an audio page, and the play button
 * forwards clicks to onContinue.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.exercise.AudioExerciseViewModel;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ExerciseAudioBinding extends AudioExerciseBinding {
    /**
     * Slots 9 to 18 for views found by id. Slots 0 to 8 hold the root, the bound views and the two
     * groups.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final Group contentGroup;
    public final Group detailsGroup;
    public ExerciseAudioBinding.AudioExerciseClickListener clickListener;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.scrollView, 9);
        viewIds.put(R.id.view1, 10);
        viewIds.put(R.id.imageView7, 11);
        viewIds.put(R.id.textView10, 12);
        viewIds.put(R.id.imageView9, 13);
        viewIds.put(R.id.imageView8, 14);
        viewIds.put(R.id.view2, 15);
        viewIds.put(R.id.barrier, 16);
        viewIds.put(R.id.spacer, 17);
        viewIds.put(R.id.simpleExoPlayerView, 18);
    }

    public ExerciseAudioBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots, indexes 0 to 18, must cover every index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIds));
    }

    private ExerciseAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot each view occupies. Slots 2 and 3 are the groups kept as
        // fields in this class.
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (TextView) bindings[6], (Button) bindings[8], (ScrollView) bindings[9], (PlayerControlView) bindings[18],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[7]);
        Barrier barrier = (Barrier) bindings[16];
        ImageView imageView7 = (ImageView) bindings[11];
        ImageView imageView8 = (ImageView) bindings[14];
        ImageView imageView9 = (ImageView) bindings[13];
        TextView textView10 = (TextView) bindings[12];
        View spacer = (View) bindings[17];
        View view1 = (View) bindings[10];
        View view2 = (View) bindings[15];
        this.root.setTag(null);
        titleText.setTag(null);
        playButton.setTag(null);
        this.contentGroup = (Group) bindings[2];
        this.contentGroup.setTag(null);
        this.detailsGroup = (Group) bindings[3];
        this.detailsGroup.setTag(null);
        this.captionText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which is inside every mask used in executeBindings (0xf, 0xc, 0xd,
            // 0xe).
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted. Bit 0x4 is inside masks 0xc, 0xd and 0xe, so a new view model
        // rereads every value and re-registers both observables.
        if (20 == variableId) {
            this.audioViewModel = (AudioExerciseViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is pageIndicator, 1 is contentText. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAudioViewModelPageIndicator((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAudioViewModelContentText((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAudioViewModelPageIndicator(ObservableField<String> AudioViewModelPageIndicator, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAudioViewModelContentText(ObservableField<Spanned> AudioViewModelContentText, int fieldId) {
        // Same rule as above, for bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String audioViewModelPageIndicatorGet = null;
        String timeTextResourcesGetStringExerciseAudioDurationAudioViewModelDurationSeconds = null;
        ObservableField<String> audioViewModelPageIndicator = null;
        boolean audioViewModelIsFirstCard = false;
        Spanned audioViewModelContentTextGet = null;
        boolean timeTextGroupVisibilityAudioViewModelIsFirstCardDetailsGroupAudioViewModelHasAudioPage = false;
        AudioExerciseViewModel audioViewModel = null;
        int audioViewModelDurationSeconds = 0;
        int audioViewModelTitleRes = 0;
        String audioViewModelName = null;
        int audioViewModelButtonTextRes = 0;
        boolean audioViewModelShowContinueButton = false;
        boolean audioViewModelHasAudioPage = false;
        ObservableField<Spanned> audioViewModelContentText = null;
        // Copy and clear in one locked step, so changes that arrive during the bind trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseAudioBinding.AudioExerciseClickListener audioViewModelOnContinueAndroidDatabindingAddListenerAudioViewModel = null;
        audioViewModel = this.audioViewModel;
        // 0xf covers the four stored bits; with none set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // Every value here keeps its default (null, false or 0) when the view model is
                // null.
                if (audioViewModel != null) {
                    // read audioViewModel.title
                    audioViewModelName = audioViewModel.title;
                    // read audioViewModel.showContinueButton
                    audioViewModelShowContinueButton = audioViewModel.getShowContinueButton();
                    // read audioViewModel.isFirstCard
                    audioViewModelIsFirstCard = audioViewModel.isFirstCard();


                    // Created once and reused; only its target view model changes.
                    if (this.clickListener == null) {
                        this.clickListener = new ExerciseAudioBinding.AudioExerciseClickListener();
                    }
                    audioViewModelOnContinueAndroidDatabindingAddListenerAudioViewModel = this.clickListener;
                    audioViewModelOnContinueAndroidDatabindingAddListenerAudioViewModel.value = audioViewModel;


                    // read audioViewModel.durationSeconds
                    audioViewModelDurationSeconds = audioViewModel.getDurationSeconds();
                    // read audioViewModel.titleRes
                    audioViewModelTitleRes = audioViewModel.getTitleRes();
                    // read audioViewModel.buttonTextRes
                    audioViewModelButtonTextRes = audioViewModel.getButtonTextRes();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (audioViewModelIsFirstCard) {
                        // 0x20 marks the first card and 0x10 any other. They are added only to the
                        // local copy and decide whether hasAudioPage is read below.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // Fills the exercise_audio_duration string with durationSeconds; for example 90 is
                // passed as the single format argument. It is 0 when no view model is bound.
                timeTextResourcesGetStringExerciseAudioDurationAudioViewModelDurationSeconds = this.timeText.getResources().getString(R.string.exercise_audio_duration, audioViewModelDurationSeconds);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (audioViewModel != null) {
                    // read audioViewModel.pageIndicator
                    audioViewModelPageIndicator = audioViewModel.getPageIndicator();
                }
                // Moves the slot-0 listener to the current pageIndicator, or drops it when null.
                updateRegistration(0, audioViewModelPageIndicator);


                if (audioViewModelPageIndicator != null) {
                    // read audioViewModel.pageIndicator.get()
                    audioViewModelPageIndicatorGet = audioViewModelPageIndicator.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (audioViewModel != null) {
                    // read audioViewModel.contentText
                    audioViewModelContentText = audioViewModel.getContentText();
                }
                // Same for slot 1 and contentText.
                updateRegistration(1, audioViewModelContentText);


                if (audioViewModelContentText != null) {
                    // read audioViewModel.contentText.get()
                    audioViewModelContentTextGet = audioViewModelContentText.get();
                }
            }
        }
        // hasAudioPage is only read while the first card is shown
        if ((dirtyFlags & 0x20L) != 0) {
            // hasAudioPage stays false when the view model is null.
            if (audioViewModel != null) {
                // read audioViewModel.hasAudioPage
                audioViewModelHasAudioPage = audioViewModel.getHasAudioPage();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: first card with an audio page shows the details. First card without one
            // hides them. Any other card hides them, and hasAudioPage is not even read.
            timeTextGroupVisibilityAudioViewModelIsFirstCardDetailsGroupAudioViewModelHasAudioPage = audioViewModelIsFirstCard && audioViewModelHasAudioPage;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Spanned value is passed as-is, so its styling spans reach the view.
            TextViewBindingAdapter.setText(this.titleText, audioViewModelContentTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All of these change together under mask 0xc, that is, when the view model is
            // replaced or on a full refresh.
            this.playButton.setOnClickListener(audioViewModelOnContinueAndroidDatabindingAddListenerAudioViewModel);
            this.playButton.setText(audioViewModelButtonTextRes);
            BindingAdapters.setVisibility(this.playButton, audioViewModelShowContinueButton);
            // The content group is visible only on the first card.
            BindingAdapters.setVisibility(this.contentGroup, audioViewModelIsFirstCard);
            BindingAdapters.setVisibility(this.detailsGroup, timeTextGroupVisibilityAudioViewModelIsFirstCardDetailsGroupAudioViewModelHasAudioPage);
            this.captionText.setText(audioViewModelTitleRes);
            TextViewBindingAdapter.setText(this.timeText, timeTextResourcesGetStringExerciseAudioDurationAudioViewModelDurationSeconds);
            TextViewBindingAdapter.setText(this.nameText, audioViewModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Updated when pageIndicator changes, the view model changes, or on a full refresh.
            TextViewBindingAdapter.setText(this.hintText, audioViewModelPageIndicatorGet);
        }
    }

    /**
     * value is assigned in executeBindings whenever a view model is bound. The click is forwarded
     * to onContinue with the clicked view.
     */
    public static final class AudioExerciseClickListener implements View.OnClickListener {
        public AudioExerciseViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.onContinue(view);
        }
    }

    /**
     * DataBindingUtil.inflate inflates the exercise_audio layout into root, attaching it only when
     * attachToRoot is true, and returns this binding type.
     */
    public static ExerciseAudioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.exercise_audio, root, attachToRoot);
    }
}
