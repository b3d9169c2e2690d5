/*
 * Abstract data-binding holder for the home screen: it keeps the header and footer Compose views,
 * the card list inside a scroll view, title and subtitle text, profile and settings buttons, and a
 * nested banner binding, all driven by a home view model that a concrete subclass stores through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Binding of an included layout; the banner's own views are reached through it rather than
     * through fields here.
     */
    public final BannerBinding bannerBinding;

    public final RecyclerView cardList;

    public final ComposeView footerView;

    public final ComposeView headerView;

    public final ImageButton profileButton;

    public final ImageButton settingsButton;

    public final TextView subtitleText;

    public final NestedScrollView scrollView;

    public final TextView titleText;

    @Bindable
    protected HomeViewModel viewModel;

    public HomeBinding(Object _bindingComponent, View _root, ImageButton settingsButton,
            ComposeView headerView, ComposeView footerView, BannerBinding bannerBinding,
            NestedScrollView scrollView, ImageButton profileButton, RecyclerView cardList,
            TextView titleText, TextView subtitleText) {
        // Reserves five observable-field slots for the subclass to register view-model observables
        // in.
        super(_bindingComponent, _root, 5);
        this.settingsButton = settingsButton;
        this.headerView = headerView;
        this.footerView = footerView;
        this.bannerBinding = bannerBinding;
        this.scrollView = scrollView;
        this.profileButton = profileButton;
        this.cardList = cardList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    /**
     * Returns the stored model, null until a subclass sets it.
     */
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
