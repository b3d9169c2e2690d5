/*
 * Holds the views of a stats detail screen: an icon, two rounded cards and ten value text views,
 * together with the stats view model. A concrete subclass implements the setter and the getter
 * reads the stored model.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.StatsDetailViewModel;

public abstract class StatsDetailBinding extends ViewDataBinding {
    @NonNull
    public final RoundedConstraintLayout cardLeft;
    @NonNull
    public final RoundedConstraintLayout cardRight;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView valueText1;
    /**
     * Declared between valueText1 and valueText2 but passed last to the constructor, so field
     * order is no guide to argument order.
     */
    @NonNull
    public final TextView valueText10;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;
    @NonNull
    public final TextView valueText4;
    @NonNull
    public final TextView valueText5;
    @NonNull
    public final TextView valueText6;
    @NonNull
    public final TextView valueText7;
    @NonNull
    public final TextView valueText8;
    @NonNull
    public final TextView valueText9;
    @Bindable
    protected StatsDetailViewModel mStatsViewModel;

    /**
     * Callers pass views by position: iconImage, cardLeft, cardRight, then valueText1 through
     * valueText10 in numeric order.
     */
    public StatsDetailBinding(Object _bindingComponent, View _root, ImageView iconImage,
            RoundedConstraintLayout cardLeft, RoundedConstraintLayout cardRight, TextView valueText1,
            TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5,
            TextView valueText6, TextView valueText7, TextView valueText8, TextView valueText9,
            TextView valueText10) {
        // Twelve observable local fields are reserved for a subclass to register.
        super(_bindingComponent, _root, 12);
        this.iconImage = iconImage;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
    }

    public abstract void setStatsViewModel(@Nullable StatsDetailViewModel statsViewModel);

    public StatsDetailViewModel getStatsViewModel() {
        // Null until the field is assigned.
        return mStatsViewModel;
    }
}
