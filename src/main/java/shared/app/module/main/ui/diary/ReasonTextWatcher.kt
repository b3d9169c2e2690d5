/*
 * Only afterTextChanged acts: on each edit it filters the view model's otherReasons by
 * case-insensitive substring and submits the result. An empty query keeps every reason, and a
 * reason with null text matches only the empty query.
 */
package shared.app.module.main.ui.diary

import android.text.Editable
import android.text.TextWatcher
import co.talvivia.v2.quitgenius.view.diary.ObnoVoReasonsActivity
import shared.app.module.main.adapter.ReasonsAdapter

/**
 * Narrows the other reasons shown to those containing the typed text.
 */
class ReasonTextWatcher(
    private val adapter: ReasonsAdapter,
    private val activity: ObnoVoReasonsActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString().orEmpty()
        // If otherReasons has no value yet, the filter yields null and the submitted null empties
        // the list.
        adapter.submitList(activity.viewModel.otherReasons.value?.filter { it.text.orEmpty().contains(query, ignoreCase = true) })
    }
}
