/*
 * Declares only a fragment-scoped IntentionReviewViewModel, with no layout or view code of its
 * own.
 */
package co.talvivia.v2.quitgenius.view.bellavio.intentionreview

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Care update screen reviewing the current intention; nothing in the app navigates to it.
 */
@AndroidEntryPoint
class IntentionReviewFragment : Hilt_IntentionReviewFragment() {

    val viewModel: IntentionReviewViewModel by viewModels()
}
