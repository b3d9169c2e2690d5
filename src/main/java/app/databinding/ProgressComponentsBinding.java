/*
 * Declares the base binding for a progress screen built from nested bindings for included layouts
 * (a check-in badge, a medication button and a money-goal timeline) and from custom component
 * views for badges, smoke-free stats, a chart, quit-date stats and achievement categories, plus a
 * title and an image. It has no view model field. Instead it declares an abstract refresh for
 * subclasses to implement.
 */
package app.databinding;

import android.view.View;

public abstract class ProgressComponentsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These three fields are child binding objects rather than views; the views inside them are
     * reached through each child binding.
     */
    public final CheckInBadgeBinding headerComponent;
    public final ButtonModelBinding medicationComponent;
    public final ComponentMoneyGoalBinding2 timelineComponent;
    public final co.talvivia.v2.quitgenius.component.BadgesComponent badgesComponent;
    public final co.talvivia.v2.quitgenius.component.SmokeFreeStatsComponent smokeFreeStatsComponent;
    public final co.talvivia.v2.quitgenius.component.ObnoVoChartComponent obnoVoChartComponent;
    public final co.talvivia.v2.quitgenius.component.QuitDateStatsComponent quitDateStatsComponent;
    public final co.talvivia.v2.quitgenius.view.progress.HealthAchievementCategoriesComponent achievementCategoriesComponent;
    public final android.widget.TextView titleTextView;
    public final android.widget.ImageView imageView;
    public ProgressComponentsBinding(Object _bindingComponent, View _root,
            CheckInBadgeBinding headerComponent,
            ButtonModelBinding medicationComponent,
            ComponentMoneyGoalBinding2 timelineComponent,
            co.talvivia.v2.quitgenius.component.BadgesComponent badgesComponent,
            co.talvivia.v2.quitgenius.component.SmokeFreeStatsComponent smokeFreeStatsComponent,
            co.talvivia.v2.quitgenius.component.ObnoVoChartComponent obnoVoChartComponent,
            co.talvivia.v2.quitgenius.component.QuitDateStatsComponent quitDateStatsComponent,
            co.talvivia.v2.quitgenius.view.progress.HealthAchievementCategoriesComponent achievementCategoriesComponent,
            android.widget.TextView titleTextView, android.widget.ImageView imageView) {
        // Reserves 3 observable registration slots in the base binding.
        super(_bindingComponent, _root, 3);
        this.headerComponent = headerComponent;
        this.medicationComponent = medicationComponent;
        this.timelineComponent = timelineComponent;
        this.badgesComponent = badgesComponent;
        this.smokeFreeStatsComponent = smokeFreeStatsComponent;
        this.obnoVoChartComponent = obnoVoChartComponent;
        this.quitDateStatsComponent = quitDateStatsComponent;
        this.achievementCategoriesComponent = achievementCategoriesComponent;
        this.titleTextView = titleTextView;
        this.imageView = imageView;
    }
    /**
     * Takes no arguments; the update work lives entirely in the subclass.
     */
    public abstract void refresh();
}
