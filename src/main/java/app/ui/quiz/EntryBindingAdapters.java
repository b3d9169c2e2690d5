/*
 * Data binding adapters for three jobs. The first rebuilds a ViewGroup from a list or array, one
 * inflated row per entry. The second hands a list to the ListAdapter a RecyclerView or ViewPager2
 * already holds. The third attaches one page-selection callback per pager, tracked in
 * PAGE_CALLBACKS so that rebinding swaps the callback instead of stacking it. The entry overloads
 * all end in the four-argument setEntries.
 */
package app.ui.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import co.talvivia.v2.quitgenius.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Binding adapters that fill a view from a list of entries. */
public final class EntryBindingAdapters {

    /**
     * Weak keys let a discarded pager be collected together with its entry. The stored callback
     * only captures the Kotlin lambda, not the pager.
     */
    private static final Map<ViewPager2, ViewPager2.OnPageChangeCallback> PAGE_CALLBACKS =
            new WeakHashMap<>();

    private EntryBindingAdapters() {
    }

    /**
     * Replaces the children of layout with one inflated entryLayout per entry; each entry is handed
     * to its row binding as the data variable.
     */
    @BindingAdapter({"entries", "layout"})
    public static void setEntries(ViewGroup layout, List<?> entries, int entryLayout) {
        // Without the onEntryClick attribute, rows get no click listener.
        setEntries(layout, entries, entryLayout, null);
    }

    @BindingAdapter({"entries", "layout", "onEntryClick"})
    public static void setEntries(ViewGroup layout, Object[] entries, int entryLayout,
            View.OnClickListener listener) {
        // A null array stays null, so the layout is only cleared.
        setEntries(layout, entries == null ? null : Arrays.asList(entries), entryLayout, listener);
    }

    /** As above; listener, when given, is the click listener of every row's root view. */
    public static void setEntries(ViewGroup layout, List<?> entries, int entryLayout,
            View.OnClickListener listener) {
        // Rows are removed before anything else, so rebinding never duplicates them and null
        // entries leave the layout empty.
        layout.removeAllViews();
        if (entries == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (Object entry : entries) {
            // attachToParent is true, so each row is added to layout as it is inflated and the
            // rows keep the order of entries.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entryLayout, layout, true);
            // setVariable returns false when the row layout has no data variable; that result is
            // ignored, and such a row shows its static content.
            binding.setVariable(BR.data, entry);
            if (listener != null) {
                // One listener instance serves every row. onClick receives the tapped row's root
                // view.
                binding.getRoot().setOnClickListener(listener);
            }
        }
    }

    /** Hands items to the list adapter the recycler view already has. */
    @BindingAdapter("list")
    public static void setList(RecyclerView view, List<?> items) {
        // Items are dropped when the view has no adapter yet or its adapter is not a ListAdapter,
        // so the adapter must be set before this binding runs.
        submit(view.getAdapter(), items);
    }

    /** Hands items to the list adapter the pager already has. */
    @BindingAdapter("list")
    public static void setList(ViewPager2 view, List<?> items) {
        submit(view.getAdapter(), items);
    }

    /** Runs callback each time the pager settles on another page. */
    @BindingAdapter("onScroll")
    public static void onScroll(ViewPager2 view, final Function0<Unit> callback) {
        // Removing the earlier callback first means a rebind replaces it; otherwise each rebind
        // would add one more and callback would run several times per page change.
        ViewPager2.OnPageChangeCallback previous = PAGE_CALLBACKS.remove(view);
        if (previous != null) {
            view.unregisterOnPageChangeCallback(previous);
        }
        // A null callback only clears the old one, leaving the pager with no scroll callback.
        if (callback == null) {
            return;
        }
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The page position is not passed on; callback learns only that the selected page
                // changed.
                callback.invoke();
            }
        };
        // The callback is stored before it is registered, so the next bind can find it and
        // unregister it.
        PAGE_CALLBACKS.put(view, pageCallback);
        view.registerOnPageChangeCallback(pageCallback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void submit(RecyclerView.Adapter<?> adapter, List<?> items) {
        // ListAdapter diffs the new list against its current one and updates only the rows that
        // changed.
        if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(items);
        }
    }
}
