package lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import anim.FontDelegate;

import java.util.HashMap;

import logging.LottieLog;

import model.ValuePair;

public final class FontManager {
    public final AssetManager assets;
    public final ValuePair<String> fontsByAlias = new ValuePair<>();
    public final HashMap fontMap = new HashMap();
    public final HashMap textCache = new HashMap();
    public String fontExtension = ".ttf";

    public FontManager(Drawable.Callback callback, FontDelegate assetDelegate) {
        // Without a host View there is no Context, so assets stays null and only a warning is
        // logged.
        if (!(callback instanceof View)) {
            LottieLog.warn("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }
}
