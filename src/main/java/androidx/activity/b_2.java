/*
 * Adapts one of two objects to the saved-state provider callback: kind 0 gets its Bundle from a
 * ComponentActivity, and any other kind gets it from a g0_2.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.g0_2;

public final class b_2 implements androidx.savedstate.a_2.c_2
{
    public final int a;
    public final Object b;

    public b_2(Object o, int kind)
    {
        a = kind;
        b = o;
    }

    @Override
    public final Bundle a()
    {
        switch(a)
        {
        case 0:
            return ComponentActivity.j((ComponentActivity)b);

        default:
            return g0_2.a((g0_2)b);
        }
    }
}
