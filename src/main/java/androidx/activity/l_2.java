package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
public final class l_2
    implements OnBackInvokedCallback
{
    public final int a;
    public final Object b;

    @Override
    public final void onBackInvoked()
    {
        // Kind 0 runs an Function0 target, and every other kind runs a Runnable target.
        switch(a)
        {
        case 0:
            ((Function0)b).invoke();
            return;

        default:
            ((Runnable)b).run();
            return;
        }
    }


    public l_2(Object target, int kind)
    {
        a = kind;
        b = target;
    }
}
