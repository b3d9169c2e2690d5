/*
 * Signature exercise card built around a DrawingView. It loads any signature saved earlier in the
 * download directory into the view. In editable mode it saves the drawing back to that file as a
 * PNG when the user continues. In read-only mode the view is disabled and the user may continue at
 * once.
 */
package app.exercise.card;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.talvivia.v2.quitgenius.component.DrawingView;
import co.talvivia.v2.quitgenius.model.journey.Card;

import logging.Logger;

import app.download.FileDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SignatureCard extends ExerciseCard implements DrawingView.OnDrawListener {
    public final boolean editable;
    public final DrawingView drawingView;
    public final String content;

    public SignatureCard(AppCompatActivity appCompatActivity, Card card, int i, boolean editable, DrawingView drawingView) {
        super(appCompatActivity, card, i);
        this.editable = editable;
        this.drawingView = drawingView;
        this.content = this.exercise.getContent();
        // show the previously saved signature, if any
        drawingView.post(new Runnable() {
            @Override
            public void run() {
                DrawingView view = drawingView;
                SignatureCard signatureCard = SignatureCard.this;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // Runs later through the view's post queue rather than during construction;
                // decodeFile returns null when no signature file can be decoded.
                view.setBitmap(BitmapFactory.decodeFile(FileDownloader.getDownloadDir(signatureCard.activity) + "/signature.png", options));
            }
        });
        if (editable) {
            drawingView.setOnDrawListener(this);
            // Editable cards start blocked, with this card registered to hear draw events from the
            // view.
            this.canProceed.set(false);
            return;
        }
        drawingView.setEnabled(false);
        this.canProceed.set(true);
    }

    @Override
    public final void onContinue(View view) {
        try {
            if (this.editable) {
                try {
                    File file = new File(FileDownloader.getDownloadDir(this.activity), "/signature.png");
                    // createNewFile leaves an existing file in place, and the FileOutputStream
                    // then overwrites any earlier signature.
                    file.createNewFile();
                    Bitmap bitmap = this.drawingView.getBitmap();
                    OutputStream stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.close();
                } catch (IOException e) {
                    // A failed save is only logged, and navigation still goes ahead through the
                    // super call below.
                    Logger.log(e);
                }
            }
            // Read-only cards skip saving and go straight to the base class.
            super.onContinue(view);
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
