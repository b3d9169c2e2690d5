/*
 * Fills the injected services through the base constructor, then copies the installed app's title
 * into title and shows its icon in the binding's iconImage.
 */
package app.title;

import androidx.appcompat.app.AppCompatActivity;

import co.talvivia.v2.quitgenius.model.InstalledApp;

import app.databinding.ItemBinding2;
import logging.Logger;

@SuppressWarnings("FieldCanBeLocal")
public final class AppDetailDialog extends InjectedActivityBase {

    public String title;

    public AppDetailDialog(final AppCompatActivity activity, final InstalledApp app, ItemBinding2 binding) {
        super(activity);
        // Any exception is logged instead of thrown, which can leave title null or the icon unset.
        try {
            title = app.getTitle();

            binding.iconImage.setImageDrawable(app.getIcon());
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
