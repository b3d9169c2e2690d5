/*
 * Holds one int type code and one untyped value; constructors set both, either as the caller
 * passes them or as fixed pairs: a SparseArray with 3, an ArrayList with 13 or 2, an h_2 array
 * with 5, a km.a_2 with 10. Each instance method casts value to the single form it needs, so
 * callers may only use methods that match how the instance was built, and a mismatch fails at
 * runtime. The cache-file methods cooperate: cacheFileName builds a file name, cacheDirectory
 * resolves the folder, and saveToCache streams data into a temporary file there.
 */
package app.network.download;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.fullstory.FS;

import e1.h_2;

import app.ui.g_2;

import ik.i_2;
import ik.j_2;
import ik.l_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jj.k_2;

import kj.p_2;

import n0.q0_2;

import org.json.JSONObject;

import vl.v_2;

import yj.a5_2;
import yj.x4_2;

public final class NetworkCache implements k_2, a5_2, ik.a_2 {
    public int type;
    public Object value;

    /**
     * Takes value and code as given without checking that they agree, so later casts depend on the
     * caller's choice.
     */
    public NetworkCache(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    public NetworkCache() {
        this(10, 3, null);
    }

    public NetworkCache(int elements, int variant, ca.h_2 navigation) {
        this.type = variant;

        // Only variant 13 keeps its code and gets an ArrayList; every other variant is forced to
        // type 3 with a SparseArray, so variant 7 yields type 3.
        switch (this.type) {
            default:
                this.value = new SparseArray(elements);
                this.type = 3;
                break;
            case 13:
                this.value = new ArrayList<>(elements);
                break;
        }
    }

    public NetworkCache(dn.c_2 cachedSettingsIo) {
        this.type = 11;
        this.value = cachedSettingsIo.b("com.crashlytics.settings.json");
    }

    public NetworkCache(List entries) {
        this.type = 2;
        // Copies the entries, so later add or spreadInto calls do not change the caller's list.
        this.value = new ArrayList(entries);
    }

    public static NetworkCache ofSecretKey(byte[] secretKey, v_2 secretKeyAccess) {
        // Fails fast when secretKeyAccess is null; the access object itself is not stored.
        Objects.requireNonNull(secretKeyAccess, "SecretKeyAccess required");
        return new NetworkCache(km.a_2.a(secretKey), 10);
    }

    public NetworkCache(int matrices, int properties) {
        this.type = 5;
        // Builds one h_2 per matrix from the properties count and 1; getFloat, getElement and
        // setFloat index into this array.
        h_2[] elements = new h_2[matrices];
        for (int i = 0; i < matrices; i++)
            elements[i] = new h_2(properties, 1);
        this.value = elements;
    }

    public static String cacheFileName(String name, CacheFileType cacheFileType, boolean temporaryFile) {

        final String extension = temporaryFile ? cacheFileType.tempExtension() : cacheFileType.extension;

        // Strip all non-word characters
        String cacheFileName = name.replaceAll("\\W+", "");

        // The 13-character prefix, at most 242 minus the extension length, plus the extension
        // keeps the whole name within 255 characters; for a temporary JSON file the limit is 232.
        final int maximumLength = 242 - extension.length();
        if (cacheFileName.length() > maximumLength) {
            // Hash the name when it is too long
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes = digest.digest(cacheFileName.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte aByte : bytes) {
                    sb.append(String.format("%02x", aByte));
                }
                cacheFileName = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // fall back to truncating the string
                cacheFileName = cacheFileName.substring(0, maximumLength);
            }
        }

        return "lottie_cache_" + cacheFileName + extension;
    }

    @Override
    public void a(Object input, Object output) throws RemoteException {
        p_2 value = (p_2) this.value;
        kj.b_2 client = (mj.d_2) input;
        j_2 taskSource = (j_2) output;
        mj.b_2 api = mj.c_2.i;
        tj.a_2 service = (mj.a_2) client.v();

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.c);
        int marker = vj.b_2.a;
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
        try {
            // One-way call, no reply parcel
            service.b.transact(1, data, null, 1);
        } finally {
            // The parcel is recycled even when transact throws, and in that case b(null) on the
            // output is never called.
            data.recycle();
        }

        taskSource.b(null);
    }

    @Override
    public Object c(i_2 dataHolder) {
        ArrayList arrayList = new ArrayList();

        // Passes l_2.e a separate copy rather than the held collection.
        arrayList.addAll((Collection<?>) this.value);

        return l_2.e(arrayList);
    }

    public void add(Object data) {
        ((ArrayList) this.value).add(data);
    }

    public void clear() {
        ((SparseArray) this.value).clear();
    }

    /**
     * Null is ignored and unknown types throw UnsupportedOperationException. Collection is tested
     * before Iterable so collections take the bulk addAll, and an Iterator is consumed.
     */
    public void spreadInto(Object data) {
        if (data == null) return;

        if (data instanceof Object[]) {
            Object[] array = (Object[]) data;
            if (array.length > 0) {
                ((ArrayList) this.value).ensureCapacity(((ArrayList) this.value).size() + array.length);
                Collections.addAll(((ArrayList) this.value), array);
            }
        } else if (data instanceof Collection) {
            ((ArrayList) this.value).addAll((Collection<?>) data);
        } else if (data instanceof Iterable) {
            Iterable iterable = (Iterable) data;
            for (Object item : iterable) {
                ((ArrayList) this.value).add(item);
            }
        } else if (data instanceof Iterator) {
            Iterator iterator = (Iterator) data;
            while (iterator.hasNext()) {
                ((ArrayList) this.value).add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + data.getClass());
        }
    }

    /**
     * Follows ArrayList.toArray: the given array is filled if large enough, otherwise a new array
     * of its runtime type is returned.
     */
    public Object[] toArray(Object[] data) {
        return ((ArrayList) this.value).toArray(data);
    }

    /**
     * Returns the first item whose runtime class equals itemClass exactly, so subclasses do not
     * match; null when none does.
     */
    public q0_2 findByClass(Class itemClass) {
        List<q0_2> items = (List<q0_2>) this.value;

        for (q0_2 item : items) {
            if (item.getClass() == itemClass)
                return item;
        }

        return null;
    }

    /**
     * Returns the lottie network cache directory inside the application cache directory
     */
    public File cacheDirectory() {
        final String dirName = "lottie_network_cache";
        // The held value must be a g_2 whose y field is a Context; the folder lives under that
        // context's cache directory.
        File file = new File(((Context) ((g_2) this.value).y).getCacheDir(), dirName);
        if (file.isFile()) {
            // Remove a file with the directory's name so the directory can be created.
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Saves the input stream into a temporary file in the cache directory
     */
    public File saveToCache(String url, InputStream inputStream, CacheFileType cacheFileType)
            throws IOException {
        // Data always lands under the temporary name, for example lottie_cache_<name>.temp.zip for
        // a ZIP.
        final String tempFileName = cacheFileName(url, cacheFileType, true);
        File tempFile = new File(cacheDirectory(), tempFileName);

        try (OutputStream output = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } finally {
            // The input stream is closed even when writing fails, so the caller hands over
            // ownership of it.
            inputStream.close();
        }
        return tempFile;
    }

    public float getFloat(int index, int index2) {
        return ((h_2[]) this.value)[index].b(index2);
    }

    public h_2 getElement(int index) {
        return ((h_2[]) this.value)[index];
    }

    @Override
    public Object zza() {
        x4_2 value = (x4_2) this.value;
        Map<String, String> map;
        // Column 0 becomes the key and column 1 the value; a later row with the same key
        // overwrites an earlier one.
        Cursor cursor = value.a.query(value.b, x4_2.i, null, null, null);
        // A null cursor and a cursor with no rows both give an immutable empty map.
        if (cursor == null) {
            map = Collections.emptyMap();
        } else {
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    map = Collections.emptyMap();
                } else {
                    // Larger results use a HashMap with load factor 1.0 whose capacity rounds up
                    // to a power of two, so 300 rows get 512 slots and no resize.
                    map = count <= 256 ? new androidx.collection.ArrayMap<String, String>(count) : new HashMap<String, String>(count, 1.0f);
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                }
            } finally {
                cursor.close();
            }
        }

        return map;
    }

    /**
     * Returns the parsed JSON from the file held in value, or null when it is missing or reading
     * or parsing fails; failures are logged, not thrown.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            FS.log_d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream fis = null;
        JSONObject cachedSettings = null;
        try {
            File settingsCache = (File) this.value;
            if (settingsCache.exists()) {
                fis = new FileInputStream(settingsCache);
                cachedSettings = new JSONObject(ym.g_2.k(fis));
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    FS.log_v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            FS.log_e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            ym.g_2.b(fis, "Error while closing settings cache file.");
        }

        return cachedSettings;
    }

    /**
     * Writes into the b field of the h_2 at index, which must hold a Float array; the float is
     * boxed on store.
     */
    public void setFloat(int index, int index2, float value) {
        ((Float[]) ((h_2[]) this.value)[index].b)[index2] = value;
    }

    /**
     * Type 10 reports the length of the key's a array; every other type counts the elements of an
     * ArrayList.
     */
    public int size() {
        switch (this.type) {
            default:
                return ((ArrayList) this.value).size();
            case 10:
                return ((km.a_2) this.value).a.length;
        }
    }
}
