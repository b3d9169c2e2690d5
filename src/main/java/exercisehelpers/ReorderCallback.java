/*
 * Allows vertical drags only. On each move it swaps the two positions in the card's values and
 * then tells the adapter the row moved, so the list in the card and the rows on screen change
 * together.
 */
package exercisehelpers;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapters.OrderAdapter;

import app.exercise.card.ListCard;

import java.util.Collections;

/**
 * Lets the rows of an order exercise be dragged up and down; a move swaps the card's values so
 * the saved answer keeps the new order.
 */
public final class ReorderCallback extends ItemTouchHelper.SimpleCallback {
    public final ListCard card;
    public final OrderAdapter adapter;

    public ReorderCallback(ListCard card, OrderAdapter adapter) {
        // Drag directions are UP and DOWN and swipe directions are 0, so no swipe gesture is
        // recognised.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.card = card;
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // ItemTouchHelper calls this each time the dragged row passes a neighbour, so from and to
        // are normally adjacent and a swap equals a move: dragging [a, b, c] from 0 to 1 gives [b,
        // a, c].
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Collections.swap(card.values, from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is not enabled, so no row is removed.
    }
}
