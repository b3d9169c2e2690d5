/*
 * Declares the base binding for a check-in calendar screen: a back button, title and subtitle
 * texts, a calendar container, a check box, a scroll view holding a list, and an empty-state text.
 * It only stores these view references and a bindable calendar view model. Subclasses implement
 * setViewModel, and getViewModel returns the field as stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class CheckInCalendarBinding2 extends androidx.databinding.ViewDataBinding {
    public final static int INDEX_NONE = 0;
    public final android.widget.Button backButton;
    public final android.widget.TextView titleTextView;
    public final android.widget.TextView subtitleTextView;
    public final android.widget.LinearLayout calendarLayout;
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.TextView emptyTextView;
    @Bindable
    protected co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel mViewModel;
    public CheckInCalendarBinding2(Object _bindingComponent, View _root,
            android.widget.Button backButton, android.widget.TextView titleTextView,
            android.widget.TextView subtitleTextView, android.widget.LinearLayout calendarLayout,
            com.google.android.material.checkbox.MaterialCheckBox checkBox,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.recyclerview.widget.RecyclerView listView, android.widget.TextView emptyTextView) {
        // Reserves 14 observable registration slots in the base binding.
        super(_bindingComponent, _root, 14);
        this.backButton = backButton;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.calendarLayout = calendarLayout;
        this.checkBox = checkBox;
        this.scrollView = scrollView;
        this.listView = listView;
        this.emptyTextView = emptyTextView;
    }
    public abstract void setViewModel(co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel viewModel);

    public co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel getViewModel() {
        return mViewModel;
    }
}
