/*
 * Holds font lookup state for an animation drawable: asset access, an alias pair, font and text
 * caches, a default font extension and a delegate. Assets are reached only through a View
 * callback's context.
 */
package lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;
import java.util.HashMap;

import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.model.MutablePair;
public final class FontManager {
    public final AssetManager assets;
    public final MutablePair<String> fontsByAlias = new MutablePair<>();
    public final HashMap fontMap = new HashMap();
    public final HashMap textCache = new HashMap();
    public String fontExtension = ".ttf";
    public FontAssetDelegate delegate;

    public FontManager(Drawable.Callback callback, FontAssetDelegate assetDelegate) {
        this.delegate = assetDelegate;
        // A non-View callback gives no context to reach assets, so assets stays null and a warning
        // is logged.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }
}
