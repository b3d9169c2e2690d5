/*
 * Binds a list of OptionItem values into rows built from one data-binding layout chosen by the
 * caller. Each created row gets its own binding, and every bind sets the option at that position
 * as the layout variable and then flushes the bindings. The list is stored as given, not copied,
 * so its size and contents are read live on each count and bind.
 */
package options;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.card.OptionItem;
import app.view.listeners.ViewActionClickListener;

import callbacks.MultiChoiceCallbacks;

import java.util.List;

/**
 * Rows of a choice exercise, one per option, inflated from the given item layout. A tap toggles
 * the option and reports it to the card (ViewActionClickListener, kind 2).
 */
public final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {
    /**
     * Variable id of the option in the item layouts.
     */
    public static final int VARIABLE_ITEM = 18;

    public final List<OptionItem> items;
    public final MultiChoiceCallbacks callback;
    /**
     * Layout inflated for every row; it must declare the variable with id VARIABLE_ITEM, or
     * setVariable sets nothing and the row stays empty.
     */
    public final int layout;

    public OptionsAdapter(List<OptionItem> items, MultiChoiceCallbacks callback, int layout) {
        this.items = items;
        this.callback = callback;
        this.layout = layout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(VARIABLE_ITEM, items.get(position));
        // Runs the pending bindings now rather than on the next frame, so a recycled row is
        // measured and drawn with its new option instead of showing the old one for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Read from the held list each time, so changes made to that list show only after the
        // adapter is notified.
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the click listener built below can reach the adapter through this holder.
         */
        public final OptionsAdapter adapter;
        public final ViewDataBinding binding;

        public ViewHolder(OptionsAdapter adapter, ViewDataBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
            // Set once when the holder is created, not on every bind; the listener gets the holder
            // itself rather than a fixed option.
            itemView.setOnClickListener(new ViewActionClickListener(this, 2));
        }
    }
}
