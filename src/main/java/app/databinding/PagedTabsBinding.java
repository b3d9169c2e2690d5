/*
 * Holds the views of the fragment_library layout: an app bar, a highlight text, a tab header and a
 * ViewPager, with no bindable variable. Callers create it through inflate and use the fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import app.widget.TabHeaderView;

public abstract class PagedTabsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppBarLayout appbar;

    public final TextView highlight;

    public final TabHeaderView tabHeader;

    public final ViewPager tabViewPager;

    public PagedTabsBinding(Object bindingComponent, View root, AppBarLayout appbar, TextView highlight,
                            TabHeaderView tabHeader, ViewPager tabViewPager) {
        // No observable fields are tracked, and no view model is declared.
        super(bindingComponent, root, 0);
        this.appbar = appbar;
        this.highlight = highlight;
        this.tabHeader = tabHeader;
        this.tabViewPager = tabViewPager;
    }

    /**
     * The result of DataBindingUtil.inflate is cast to PagedTabsBinding, so fragment_library must
     * be bound to this class.
     */
    public static PagedTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.fragment_library, root, attachToRoot);
    }
}
