/*
 * Rating card model that shows the card's content text and five star images. Each star's drawable
 * reflects the current rating, which starts at zero.
 */
package app.exercise.card;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.journey.Card;

public final class RatingCard extends BaseCardViewModel {
    public final ObservableField<String> content = new ObservableField<>();
    public int rating;
    public final ObservableInt star1Drawable = new ObservableInt();
    public final ObservableInt star2Drawable = new ObservableInt();
    public final ObservableInt star3Drawable = new ObservableInt();
    public final ObservableInt star4Drawable = new ObservableInt();
    public final ObservableInt star5Drawable = new ObservableInt();

    public RatingCard(AppCompatActivity appCompatActivity, Card card) {
        super(appCompatActivity, card);
        // Turns literal backslash-n sequences in the content into real line breaks.
        this.content.set(card.getContent().replace("\\n", "\n"));
        setRating(0);
    }

    public void doClose(View view) {
        this.navigator.finishActivity(this.activity);
    }

    public final void setRating(int i) {
        // The raw value is kept even when it is outside the range of stars.
        this.rating = i;
        // ratings above five light no stars
        int stars = i <= 5 ? i : 0;
        // Star k is enabled when stars is at least k, so setRating(3) enables stars one to three
        // and disables four and five.
        this.star1Drawable.set(stars >= 1 ? R.drawable.rating_star_enabled : R.drawable.rating_star_disabled);
        this.star2Drawable.set(stars >= 2 ? R.drawable.rating_star_enabled : R.drawable.rating_star_disabled);
        this.star3Drawable.set(stars >= 3 ? R.drawable.rating_star_enabled : R.drawable.rating_star_disabled);
        this.star4Drawable.set(stars >= 4 ? R.drawable.rating_star_enabled : R.drawable.rating_star_disabled);
        this.star5Drawable.set(stars >= 5 ? R.drawable.rating_star_enabled : R.drawable.rating_star_disabled);
    }
}
