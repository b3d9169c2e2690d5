/*
 * Shows a list of packs on its own screen. The caller passes an Int pack selector as an extra,
 * which picks the screen title and is handed unchanged to the JourneyFragment placed in the
 * container.
 */
package co.talvivia.v2.quitgenius.view.library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.journey.discover.JourneyFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityLibraryAllPacksBinding

@AndroidEntryPoint
class AllPacksActivity : Hilt_AllPacksActivity() {
    companion object {
        fun createIntent(context: Context, displayedPacks: Int): Intent =
            Intent(context, AllPacksActivity::class.java).putExtra("displayedPacks", displayedPacks)
    }

    // displayedPacks ha valore di default 1 per ottenere optional packs
    private val displayedPacks: Int by lazy {
        // The safe cast also falls back to 1 when the extra holds something other than an Int.
        intent?.extras?.get("displayedPacks") as? Int ?: 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityLibraryAllPacksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only 2 picks the main packs title. The default 1, and any other number, get the optional
        // packs title.
        val titleId = when (displayedPacks) {
            2 -> R.string.packs_main_packs
            else -> R.string.packs_optional_packs
        }
        binding.title.setText(titleId)

        // On recreation the fragment manager restores the earlier JourneyFragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    JourneyFragment.newInstance(displayedPacks)
                )
                .commit()
        }
    }
}
