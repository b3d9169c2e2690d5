/*
 * Binds a fixed list of strings to rows, inflating exercise_item_orderselection for each one. The
 * adapter keeps no drag state of its own. The ListCard passed in holds an ItemTouchHelper in its
 * layoutManager field, and that helper moves the rows. Row text is always read from values by
 * position, so the order shown after a rebind is the order of that list.
 */
package adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageLabelBinding;
import app.exercise.card.ListCard;

import co.talvivia.v2.quitgenius.R;

import java.util.List;

/**
 * Rows of an order exercise: each shows one value and a drag handle in the stage colour. Touching
 * the handle starts a drag through the card's touch helper.
 */
public final class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    /**
     * Source of every row's text, read by position on each bind; its size is the row count.
     */
    public final List<String> values;
    public final ListCard card;
    /**
     * Colour filter put on every handle icon, as a packed colour int.
     */
    public final int color;

    public OrderAdapter(List<String> values, ListCard card, int color) {
        this.values = values;
        this.card = card;
        this.color = color;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.exercise_item_orderselection, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.labelText.setText(values.get(position));
        holder.binding.iconImage.setColorFilter(color);
        holder.binding.iconImage.setOnTouchListener((view, event) -> {
            // Read on each touch rather than at bind time, so a helper attached to the card after
            // the rows were bound is still used; while it is null, touches start no drag.
            ItemTouchHelper touchHelper = card.layoutManager;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                touchHelper.startDrag(holder);
            }
            // Returning false leaves the event unconsumed, so the icon's normal touch handling
            // still runs after the drag has started.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageLabelBinding binding;

        public ViewHolder(ImageLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
