/*
 * Declares one callback, finish, that an implementing host must supply.
 */
package app.bellavio;

public interface BellaVioHost {
    void finish();
}
