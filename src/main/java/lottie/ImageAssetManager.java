/*
 * Keeps image assets for an animation drawable, keyed by id, along with a normalized image folder
 * and an application context taken from a View callback. Bitmaps are stored on the matching asset
 * while holding a static lock that every instance shares.
 */
package lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.ImageAssetDelegate;
import java.util.Map;

public final class ImageAssetManager {
    public static final Object lock = new Object();
    public final Context context;
    public final String imagesFolder;
    public final Map<String, LottieImageAsset> imageAssets;
    public ImageAssetDelegate delegate;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        // Appends a trailing slash to a non-empty folder, so "images" becomes "images/"; a null or
        // empty folder is kept as given.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.imagesFolder = imagesFolder + '/';
        } else {
            this.imagesFolder = imagesFolder;
        }
        this.imageAssets = imageAssets;
        this.delegate = delegate;
        if (!(callback instanceof View)) {
            // A non-View callback leaves the context null.
            this.context = null;
        } else {
            this.context = ((View) callback).getContext().getApplicationContext();
        }
    }

    public final Bitmap putBitmap(String id, Bitmap bitmap) {
        Object obj = lock;
        synchronized (obj) {
            // The id must already be a key in imageAssets, or this throws NullPointerException.
            this.imageAssets.get(id).setBitmap(bitmap);
        }
        return bitmap;
    }
}
