/*
 * Binds a carousel component to a BulletCarouselComponentViewModel: a title, a primary button, a
 * paged list of items and a tab indicator. setVariable stores the view model and sets bit 1 of
 * mDirtyFlags, and invalidateAll sets bit 2. executeBindings snapshots and clears the flags and
 * copies the view model's fields into the views when either bit is set. It links the tab layout to
 * the view pager only on a full refresh. ScrollCallbackAction is a reusable function object handed
 * to the pager that calls back into the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import co.talvivia.v2.quitgenius.R;

import com.google.android.material.tabs.TabLayout;

import app.ui.action.BulletCarouselComponentViewModel;
import app.ui.quiz.EntryBindingAdapters;
import app.ui.quiz.ViewPagerBindingAdapter;
import app.view.listeners.ViewClickListener;
import component.ComponentItem;

import java.util.List;

public final class ComponentBulletCarouselBinding extends CarouselBinding {

    /**
     * Only R.id.barrier is looked up by id, into slot 5; the constructor casts slots 1 to 4 to the
     * title, button, pager and tabs.
     */
    private static final SparseIntArray sViewsWithIds;

    private ScrollCallbackAction mScrollListener;

    private long mDirtyFlags;

    /**
     * Read by executeBindings but never registered for change callbacks, so later edits to the
     * view model's fields show only after the next rebind.
     */
    public BulletCarouselComponentViewModel viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
    }

    public ComponentBulletCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ComponentBulletCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (TabLayout) bindings[4], (TextView) bindings[1], (ViewPager2) bindings[3]);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        primaryButton.setTag(null);
        tabLayout.setTag(null);
        titleTextView.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only bit 2, which both the mask-3 block and the tab-linking step
            // in executeBindings test.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean z = false;
        // Only variable id 52 is accepted; any other id leaves all state untouched and returns
        // false.
        if (52 == variableId) {
            viewModel = (BulletCarouselComponentViewModel) obj;
            // Locks the same object as synchronized (this), so mDirtyFlags is guarded against
            // executeBindings.
            synchronized (ComponentBulletCarouselBinding.this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
            z = true;
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        // No observable is ever registered, so no field change can need handling.
        return false;
    }

    @Override
    public final void executeBindings() {
        String primaryButtonText;
        ViewClickListener primaryButtonClickListener = null;
        String str2;
        ScrollCallbackAction scrollCallbackAction;
        List<ComponentItem> itemList;
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BulletCarouselComponentViewModel bulletCarouselComponentViewModel = viewModel;
        // Field values are read directly, not observed; with a null view model every value stays
        // null and the views are cleared below.
        if ((3 & j) != 0 && bulletCarouselComponentViewModel != null) {
            primaryButtonText = bulletCarouselComponentViewModel.primaryButtonText;
            primaryButtonClickListener = bulletCarouselComponentViewModel.primaryButtonClickListener;
            str2 = bulletCarouselComponentViewModel.sectionTitleText;
            // One ScrollCallbackAction is kept per binding and repointed at the current view model
            // on each rebind.
            scrollCallbackAction = ComponentBulletCarouselBinding.this.mScrollListener;
            if (scrollCallbackAction == null) {
                scrollCallbackAction = new ScrollCallbackAction();
                ComponentBulletCarouselBinding.this.mScrollListener = scrollCallbackAction;
            }
            scrollCallbackAction.viewModel = bulletCarouselComponentViewModel;
            itemList = bulletCarouselComponentViewModel.componentItems;
        } else {
            primaryButtonText = null;
            itemList = null;
            str2 = null;
            scrollCallbackAction = null;
        }
        // Mask 3 means either a new view model or a full refresh.
        if ((j & 3) != 0) {
            primaryButton.setOnClickListener(primaryButtonClickListener);
            TextViewBindingAdapter.setText(primaryButton, primaryButtonText);
            TextViewBindingAdapter.setText(titleTextView, str2);
            EntryBindingAdapters.onScroll(viewPager, scrollCallbackAction);
            EntryBindingAdapters.setList(viewPager, itemList);
        }
        if ((2 & j) != 0) {
            // Runs only on bit 2, so the tabs are linked to the pager on a full refresh, not every
            // time the view model changes.
            ViewPagerBindingAdapter.setViewPager(tabLayout, viewPager);
        }
    }

    /**
     * Passed to EntryBindingAdapters.onScroll; invoking it runs the view model's onPrimaryClick
     * and returns null, and throws NullPointerException if viewModel was never set.
     */
    public static final class ScrollCallbackAction implements kotlin.jvm.functions.Function0 {

        public BulletCarouselComponentViewModel viewModel;

        @Override
        public final Object invoke() {
            viewModel.onPrimaryClick.invoke();
            return null;
        }
    }

}
