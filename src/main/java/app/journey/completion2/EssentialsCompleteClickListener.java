/*
 * Handles clicks on the essentials completion activity and picks a destination from the variant
 * fixed at construction. Variant 0 opens the packs list with the displayedPacks extra set to 3,
 * then finishes the completion activity. Any other variant returns to the main activity and clears
 * the activities stacked above it.
 */
package app.journey.completion2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.talvivia.v2.quitgenius.view.journey.completion.EssentialsCompleteActivity;
import co.talvivia.v2.quitgenius.view.library.AllPacksActivity;
import co.talvivia.v2.quitgenius.view.main.MainActivity;

public final class EssentialsCompleteClickListener implements View.OnClickListener {
    /**
     * 0 selects the packs route; every other value, negatives included, selects the main-screen
     * route.
     */
    public final int variant;
    public final EssentialsCompleteActivity activity;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                EssentialsCompleteActivity activity = this.activity;
                int i = EssentialsCompleteActivity.NO_VALUE;
                AllPacksActivity.Companion companion = AllPacksActivity.Companion;
                Intent intent = new Intent(activity, AllPacksActivity.class);
                intent.putExtra("displayedPacks", 3);
                activity.startActivity(intent);
                // Finishing after the start keeps the completion activity out of the back stack,
                // so pressing back from the packs list does not return here.
                activity.finish();
                return;
            default:
                Context context = this.activity;
                int i2 = EssentialsCompleteActivity.NO_VALUE;
                Intent intent2 = new Intent(context, MainActivity.class);
                // 67108864 is 0x04000000, Intent.FLAG_ACTIVITY_CLEAR_TOP: if a MainActivity is
                // already in the task, the activities above it are cleared. This is why this
                // branch does not call finish.
                intent2.setFlags(67108864);
                context.startActivity(intent2);
                return;
        }
    }

    public EssentialsCompleteClickListener(EssentialsCompleteActivity essentialsCompleteActivity, int i) {
        this.variant = i;
        this.activity = essentialsCompleteActivity;
    }
}
