/*
 * Deprecated receiver base holding wake locks by int id in a shared static map, plus a counter
 * starting at 1.
 */
package wakelock;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {
    public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    public static int refCount = 1;
}
