package exercisebinders;

import androidx.lifecycle.Observer;

/**
 * Pieces of an audio page of the exercise card screen.
 */
public final class AudioPage {

    private AudioPage() {
    }

    /**
     * Hands each change of the page's selected state to its binder.
     */
    public static final class ObserverAdapter implements Observer<Boolean> {
        public final AudioPageBinder binder;

        public ObserverAdapter(AudioPageBinder binder) {
            this.binder = binder;
        }

        @Override
        public void onChanged(Boolean selected) {
            binder.bind(Boolean.TRUE.equals(selected));
        }
    }
}
