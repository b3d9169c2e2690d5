/*
 * Runnable that sets G to false on the given instance, then calls t(false).
 */
package vc;

public final class c_2 implements Runnable {

    public c_2(d_2 d_) {
        x = d_;
    }

    public final d_2 x;

    @Override
    public final void run() {
        x.G.set(false);
        x.t(false);
    }
}
