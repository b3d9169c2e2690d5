/*
 * Fills a share grid in the host activity with installed apps and acts on taps. After the base
 * constructor injects the services, the constructor loads the app list from ShareHelper and
 * attaches a click listener. It then sets an InstalledAppAdapter over that same list, so grid
 * positions index into apps. Tapping a clipboard entry copies shareText as plain text. Tapping any
 * other entry sends shareText, with the app name as title, to that package through ACTION_SEND.
 * Both cases then close the dialog through the injected navigator.
 */
package app.title;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.InstalledApp;

import app.download.ShareHelper;
import logging.Logger;
import app.ui.quiz.InstalledAppAdapter;

import java.util.ArrayList;

@SuppressWarnings("FieldCanBeLocal")
public final class ShareAppDialog extends InjectedActivityBase {

    /**
     * Read only when an item is tapped, so it can be assigned after construction.
     */
    public String shareText;
    public ArrayList apps;

    public ShareAppDialog(final AppCompatActivity activity) {
        super(activity);
        try {
            apps = (ArrayList) ShareHelper.listInstalledApps(activity);
            final GridView sampleGrid = (GridView) activity.findViewById(R.id.shareGridView);
            sampleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    try {
                        // The grid's adapter wraps this same list, so the position maps directly
                        // to an entry of apps.
                        final InstalledApp app = (InstalledApp) apps.get(position);
                        if (app.getAppType() == InstalledApp.AppType.clipboard) {
                            String myString = shareText;
                            ClipboardManager myClipboard = (ClipboardManager) ShareAppDialog.this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData myClip = ClipData.newPlainText("text", myString);
                            myClipboard.setPrimaryClip(myClip);
                            doClose(null);
                        } else {
                            FragmentActivity host = ShareAppDialog.this.activity;
                            String packageName = app.getPackageName();
                            // Without a package name nothing is launched, but the dialog still
                            // closes below.
                            if (packageName != null) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setPackage(packageName);
                                intent.putExtra(Intent.EXTRA_TITLE, host.getString(R.string.app_name));
                                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                                intent.setType("text/plain");
                                host.startActivity(intent);
                            }
                            doClose(null);
                        }
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                }
            });
            InstalledAppAdapter adapter = new InstalledAppAdapter(activity, apps);
            sampleGrid.setAdapter(adapter);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public void doClose(View v) {
        try {
            navigator.finishActivity(activity);
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
