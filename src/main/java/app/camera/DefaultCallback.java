/*
 * A shared instance of a callback type that adds no members of its own.
 */
package app.camera;

import core.CallbackHolder;

public class DefaultCallback implements CallbackHolder.Callback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

}
