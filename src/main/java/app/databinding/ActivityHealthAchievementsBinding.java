/*
 * Declares the binding for a health achievements screen. It exposes the categories component and
 * the recycler view passed in by a subclass, and keeps the view model that the subclass's
 * setViewModel stores and getViewModel returns. The superclass is given zero local
 * observable-field slots, so this binding registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementsViewModel;
import co.talvivia.v2.quitgenius.view.progress.HealthAchievementCategoriesComponent;

public abstract class ActivityHealthAchievementsBinding extends ViewDataBinding
{
    public final HealthAchievementCategoriesComponent categoriesView;
    public final RecyclerView recyclerView;
    @Bindable
    protected HealthAchievementsViewModel viewModel;

    public ActivityHealthAchievementsBinding(final Object o, final View view, final HealthAchievementCategoriesComponent categoriesView, final RecyclerView recyclerView) {
        super(o, view, 0);
        this.categoriesView = categoriesView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(final HealthAchievementsViewModel p0);

    public HealthAchievementsViewModel getViewModel() {
        return viewModel;
    }
}
