/*
 * Forwards every emitted list to ReasonsAdapter.submitList, where ListAdapter diffs it against the
 * current list so only changed rows update.
 */
package shared.app.module.main.ui.diary

import androidx.lifecycle.Observer
import co.talvivia.v2.quitgenius.model.diary.ObnoVoReason
import shared.app.module.main.adapter.ReasonsAdapter

/**
 * Shows each new list of reasons in the adapter.
 */
class AdapterUpdateObserver(private val adapter: ReasonsAdapter) : Observer<List<ObnoVoReason>> {
    override fun onChanged(value: List<ObnoVoReason>) {
        adapter.submitList(value)
    }
}
