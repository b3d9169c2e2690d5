/*
 * Shows a full-screen share screen. onCreate applies a PopupStyle to the window, binds
 * activity_share to a new ShareAppDialog, and copies the intent's "sharedText" extra into that
 * dialog's shareText.
 */
package co.talvivia.v2.quitgenius.view.progress;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityShareBinding;

import app.title.ShareAppDialog;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.common.BaseActivity;

import popup.PopupStyle;
import logging.Logger;

public class ShareActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is logged and not rethrown, so the steps that already ran
        // stay in effect.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            PopupStyle shareDialogBuilder = PopupStyle.create();
            shareDialogBuilder.setGravity(80);
            shareDialogBuilder.setColor(Color.parseColor("#AAAAAA"));
            shareDialogBuilder.applyTo(this);

            ActivityShareBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
            ShareAppDialog shareDialog = new ShareAppDialog(this);
            // The dialog is bound before shareText is set, so the binding holds the same object
            // whose text is filled in just after.
            binding.setItem(shareDialog);
            Intent intent = getIntent();
            // With no intent, shareText is left unchanged; with an intent lacking the extra,
            // getStringExtra gives null and shareText becomes null.
            if (intent != null) {
                String message = intent.getStringExtra("sharedText");
                shareDialog.shareText = message;
            }
        } catch (Exception ex) {
            Logger.logError(ex);
        }
    }

}
