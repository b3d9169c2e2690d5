/*
 * Delivers a synchronous activity result on the registry. run() maps the request code to a key
 * through registry.b and then looks up the key's entry in f. If that entry has a callback, the
 * value is passed to it only when removing the key from e succeeds. Otherwise the key is removed
 * from h and the value is stored in g under that key.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

import androidx.activity.result.contract.ActivityResultContract;
public final class f_2
    implements Runnable
{
    public final ComponentActivity.b z;
    public final int x;
    public final ActivityResultContract.SyncResult y;

    @Override
    public final void run()
    {
        ActivityResultRegistry registry = this.z;
        int requestCode = this.x;
        Object value = y.value;
        String key = (String)registry.b.get(requestCode);
        // A request code with no key is ignored.
        if(key != null)
        {
            ActivityResultRegistry.c_2 entry = (ActivityResultRegistry.c_2)registry.f.get(key);
            if(entry != null)
            {
                androidx.activity.result.b_2 callback = entry.a;
                if(callback != null)
                {
                    // If the key is not in e, the value is dropped and nothing is stored in g.
                    if(registry.e.remove(key))
                        callback.a(value);
                    return;
                }
            }
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }


    public f_2(ComponentActivity.b registry, int requestCode, ActivityResultContract.SyncResult result)
    {
        z = registry;
        x = requestCode;
        y = result;
    }
}
