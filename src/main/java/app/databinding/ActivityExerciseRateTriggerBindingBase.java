/*
 * Declares the view references and the view-model slot for the rate-a-trigger layout, and leaves
 * the binding work to a concrete subclass. The subclass passes in the eight views it located and
 * implements setViewModel, which stores into the protected field that getViewModel reads.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel;

/**
 * Rate-a-trigger screen: a seek bar with its rating, title, message and loading texts, the rate button and the triggers list, bound to a RateTriggerViewModel.
 */
public abstract class ActivityExerciseRateTriggerBindingBase extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button rateButton;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView loadingText;

    @Bindable
    protected RateTriggerViewModel viewModel;

    protected ActivityExerciseRateTriggerBindingBase(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView, Button rateButton, SeekBar seekBar, TextView titleText, TextView ratingText, TextView messageText, TextView loadingText) {
        // The 5 is the number of observable fields the subclass may register for change tracking,
        // and the base class sizes its listener slots from it.
        super(bindingComponent, root, 5);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rateButton = rateButton;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.messageText = messageText;
        this.loadingText = loadingText;
    }

    /**
     * Reads only the viewModel field, so it returns null until an implementation stores a model
     * there.
     */
    @Nullable
    public RateTriggerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left abstract so the concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable RateTriggerViewModel viewModel);
}
