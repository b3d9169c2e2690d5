package core;

/**
 * Holder of the callback type that default callbacks implement.
 */
public final class CallbackHolder {
    private CallbackHolder() {
    }

    /**
     * A callback with no required members; implementers add only what they need.
     */
    public interface Callback {
    }
}
