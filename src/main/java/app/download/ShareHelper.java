/*
 * Collects share targets and opens a share sheet. listInstalledApps checks six fixed package names
 * through the package manager. For each one that has a launch intent, it adds an entry with the
 * label from getAppLabel and the icon from getAppIcon, then always appends a clipboard entry.
 * shareFile wraps a file in a FileProvider content URI and sends it through a system chooser.
 * Failures in label or icon lookup and in sharing are logged and swallowed.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.InstalledApp;

import logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;

public final class ShareHelper {

    /**
     * The result follows the order of the checks below, with the clipboard entry always last; the
     * list is never empty, because that entry is unconditional.
     */
    public static List<InstalledApp> listInstalledApps(Context context) {
        List<InstalledApp> list = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // facebook
        if (pm.getLaunchIntentForPackage("com.facebook.katana") != null) {
            String label = getAppLabel(context, "com.facebook.katana");
            Drawable icon = getAppIcon(context, "com.facebook.katana");
            list.add(new InstalledApp(InstalledApp.AppType.facebook, label, "com.facebook.katana", icon));
        }
        // twitter
        if (pm.getLaunchIntentForPackage("com.twitter.android") != null) {
            String label = getAppLabel(context, "com.twitter.android");
            Drawable icon = getAppIcon(context, "com.twitter.android");
            list.add(new InstalledApp(InstalledApp.AppType.twitter, label, "com.twitter.android", icon));
        }
        // instagram
        if (pm.getLaunchIntentForPackage("com.instagram.android") != null) {
            String label = getAppLabel(context, "com.instagram.android");
            Drawable icon = getAppIcon(context, "com.instagram.android");
            list.add(new InstalledApp(InstalledApp.AppType.instagram, label, "com.instagram.android", icon));
        }
        // whatsapp
        if (pm.getLaunchIntentForPackage("com.whatsapp") != null) {
            String label = getAppLabel(context, "com.whatsapp");
            Drawable icon = getAppIcon(context, "com.whatsapp");
            list.add(new InstalledApp(InstalledApp.AppType.whatsapp, label, "com.whatsapp", icon));
        }
        // sms
        if (pm.getLaunchIntentForPackage("com.google.android.talk") != null) {
            String label = getAppLabel(context, "com.google.android.talk");
            Drawable icon = getAppIcon(context, "com.google.android.talk");
            list.add(new InstalledApp(InstalledApp.AppType.sms, label, "com.google.android.talk", icon));
        }
        // email
        if (pm.getLaunchIntentForPackage("com.google.android.gm") != null) {
            String label = getAppLabel(context, "com.google.android.gm");
            Drawable icon = getAppIcon(context, "com.google.android.gm");
            list.add(new InstalledApp(InstalledApp.AppType.email, label, "com.google.android.gm", icon));
        }
        // clipboard
        {
            String label = context.getString(R.string.shareCopyToClipboard);
            Drawable icon = AppCompatResources.getDrawable(context, R.drawable.copy_to_clipboard);
            // The clipboard target is not an app, so it gets no package name and a bundled icon
            // instead of one from the package manager.
            list.add(new InstalledApp(InstalledApp.AppType.clipboard, label, "", icon));
        }
        return list;
    }

    /**
     * Returns the user-visible app name, or an empty string when the package is not found or the
     * lookup fails.
     */
    public static String getAppLabel(final Context context, final String packageName) {
        String label = "";
        try {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            label = context.getPackageManager().getApplicationLabel(info).toString();
        } catch (Exception e) {
            Logger.log(e);
        }
        return label;
    }

    /**
     * Returns null when the package cannot be found, so callers must handle a missing icon.
     */
    public static Drawable getAppIcon(final Context context, final String packageName) {
        Drawable icon = null;
        try {
            icon = context.getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            Logger.log(e);
        }
        return icon;
    }

    public static void shareFile(Activity activity, File file, String text) {
        try {
            // The authority is the running package name plus a fixed suffix and must match a
            // FileProvider declared for the app. getUriForFile throws when it does not match, or
            // when the file lies outside that provider's configured paths, and the catch below
            // then only logs.
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".co.talvivia.v2.quitgenius.provider", file);
            Intent intent = new Intent();
            // Gives the receiving app temporary read access to the content URI; without this flag
            // it could not open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            if ((text != null) && (text.length() > 0)) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            // The MIME type is always image/jpeg, whatever the file's extension, so the chooser
            // lists apps that accept JPEG images.
            intent.setType("image/jpeg");
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.sendToText)));
        } catch (Exception e) {
            Logger.log(e);
        }
    }

}
