/*
 * Gives binding code typed access to the tab card and its TabLayout. getRoot returns the card that
 * was passed in as rootView.
 */
package app.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the included tab card: the card, which is also the root, and its tab layout.
 */
public final class TabHeaderView implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, as the ViewBinding root.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView tabCard;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * All three references are fixed here and never reassigned.
     */
    public TabHeaderView(@NonNull MaterialCardView rootView, @NonNull MaterialCardView tabCard,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabCard = tabCard;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
