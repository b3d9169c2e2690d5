/*
 * Abstract binding for the bullet carousel component, holding its title, pager, tab dots and
 * primary button as passed in by the subclass. inflate goes through DataBindingUtil with the
 * component_bullet_carousel layout. That call chooses the concrete binding class for the layout,
 * so callers never construct one directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import co.talvivia.v2.quitgenius.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Bullet carousel component: a title, a pager of items with its tab dots and a primary button.
 */
public abstract class CarouselBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final TabLayout tabLayout;

    public final TextView titleTextView;

    public final ViewPager2 viewPager;

    protected CarouselBinding(Object bindingComponent, View root, Button primaryButton, TabLayout tabLayout, TextView titleTextView, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.tabLayout = tabLayout;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.component_bullet_carousel, root, attachToRoot);
    }
}
