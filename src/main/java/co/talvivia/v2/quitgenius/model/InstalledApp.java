/*
 * Describes an app the user can pick. It pairs a display title, an Android package name and an
 * icon with an AppType category, and all four fields are fixed at construction.
 */
package co.talvivia.v2.quitgenius.model;

import android.graphics.drawable.Drawable;

public class InstalledApp {

    private final String title;
    private final String packageName;
    private final Drawable icon;
    private final AppType appType;

    /**
     * These are package names of well-known apps, for comparing against getPackageName(). The
     * constructor does not check that an instance's package name agrees with its appType.
     */
    public static final String APP_FACEBOOK = "com.facebook.katana";
    public static final String APP_WHATSAPP = "com.whatsapp";
    public static final String APP_TWITTER = "com.twitter.android";
    public static final String APP_INSTAGRAM = "com.instagram.android";
    public static final String APP_HANGOUTS = "com.google.android.talk";
    public static final String APP_GMAIL = "com.google.android.gm";

    public InstalledApp(AppType appType, String title, String packageName, Drawable icon) {
        this.appType = appType;
        this.title = title;
        this.packageName = packageName;
        this.icon = icon;
    }

    public AppType getAppType() {
        return appType;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The constant names are lowercase, so a string passed to AppType.valueOf must match that case
     * exactly. The sms, email and clipboard types have no package-name constant here.
     */
    public enum AppType {
        facebook,
        twitter,
        instagram,
        whatsapp,
        sms,
        email, clipboard
    }
}
