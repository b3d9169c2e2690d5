/*
 * Forwards changes in an options card's selected values to that card's updateState, so canProceed
 * follows the selection.
 */
package app.exercise.card;

import androidx.databinding.ObservableList;

public final class ListChangeWatcher extends ObservableList.OnListChangedCallback<ObservableList<String>> {
    public final OptionsCard card;

    public ListChangeWatcher(OptionsCard optionsCard) {
        this.card = optionsCard;
    }

    @Override
    public final void onChanged(ObservableList<String> list) {
        this.card.updateState();
    }

    /**
     * Replacing or moving items keeps the list's size, and both updateState versions look only at
     * size or emptiness, so these callbacks do nothing.
     */
    @Override
    public final void onItemRangeChanged(ObservableList<String> list, int i, int i2) {
    }

    @Override
    public final void onItemRangeInserted(ObservableList<String> list, int i, int i2) {
        this.card.updateState();
    }

    @Override
    public final void onItemRangeMoved(ObservableList<String> list, int i, int i2, int i3) {
    }

    @Override
    public final void onItemRangeRemoved(ObservableList<String> list, int i, int i2) {
        this.card.updateState();
    }
}
