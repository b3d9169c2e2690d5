/*
 * Holds the back button, progress bar, stage list and stage icon of a streak stage screen with the
 * view model bound to them; a concrete subclass implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.view.insights.streakstage.StreakStageViewModel;

public abstract class StreakStageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView stageList;
    @NonNull
    public final ImageView stageIcon;
    @Bindable
    protected StreakStageViewModel mStreakStageViewModel;

    /**
     * Callers pass views by position in the order the fields are assigned: backButton first,
     * stageIcon last.
     */
    public StreakStageBinding(Object _bindingComponent, View _root,
            ImageButton backButton, ProgressBar progressBar, RecyclerView stageList, ImageView stageIcon) {
        // Two observable local fields are reserved for a subclass to register.
        super(_bindingComponent, _root, 2);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.stageList = stageList;
        this.stageIcon = stageIcon;
    }

    public abstract void setStreakStageViewModel(@Nullable StreakStageViewModel streakStageViewModel);

    public StreakStageViewModel getStreakStageViewModel() {
        // Null until the field is assigned.
        return mStreakStageViewModel;
    }
}
