/*
 * Holds the icon, statistic text and title text of an achievement category item, plus the
 * AchievementCategoryItemViewModel that a subclass binds to them through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.AchievementCategoryItemViewModel;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ImageView achievementIcon;

    public final TextView achievementStatistic;

    public final TextView achievementTitle;

    @Bindable
    protected AchievementCategoryItemViewModel viewModel;

    public ProgressBinding(Object bindingComponent, View root, ImageView achievementIcon, TextView achievementStatistic,
                           TextView achievementTitle) {
        // Two observable fields may be registered for model values that change after binding.
        super(bindingComponent, root, 2);
        this.achievementIcon = achievementIcon;
        this.achievementStatistic = achievementStatistic;
        this.achievementTitle = achievementTitle;
    }

    /**
     * getViewModel below returns whatever the implementation last stored.
     */
    public abstract void setViewModel(AchievementCategoryItemViewModel viewModel);

    public AchievementCategoryItemViewModel getViewModel() {
        return viewModel;
    }
}
