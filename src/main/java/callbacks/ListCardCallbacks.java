package callbacks;

/**
 * The exercise card behind a reorderable list of values.
 */
public interface ListCardCallbacks {
}
