/*
 * Only a holder for the Accessor interface; the private constructor prevents instances.
 */
package store;

/**
 * Store of values looked up by integer key.
 */
public final class ValueStore {
    private ValueStore() {
    }

    /**
     * Reads one value; null when the store has none for the key.
     */
    public interface Accessor {
        Boolean getBoolean(int key);
    }
}
