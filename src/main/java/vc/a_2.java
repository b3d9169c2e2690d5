package vc;

import java.util.HashMap;

public final class a_2 {

    public static final HashMap a = new HashMap<>();

    // Returns the shared instance for the default name, creating it on first use.
    public static d_2 a() {
        d_2 d_;
        // Lookup and insert share one lock, so concurrent callers get the same instance per name.
        synchronized (a_2.class) {
            String s = t_2.e(null);
            HashMap a = a_2.a;
            d_ = (d_2) a.get(s);
            if (d_ == null) {
                d_ = new d_2(s);
                a.put(s, d_);
            }
        }
        return d_;
    }
}
