/*
 * Image exercise card that exposes the exercise's text content and starts loading the exercise's
 * image URL into the given view with Picasso. It lets the user continue at once, since nothing
 * needs to be entered.
 */
package app.exercise.card;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import co.talvivia.v2.quitgenius.model.journey.Card;

import com.squareup.picasso.Picasso;
public final class ImageCard extends ExerciseCard {
    public final String content;

    public ImageCard(AppCompatActivity appCompatActivity, Card card, int i, ImageView imageView) {
        super(appCompatActivity, card, i);
        this.content = this.exercise.getContent();
        Picasso.get().load(this.exercise.getImageUrl()).into(imageView, null);
        this.canProceed.set(true);
    }
}
