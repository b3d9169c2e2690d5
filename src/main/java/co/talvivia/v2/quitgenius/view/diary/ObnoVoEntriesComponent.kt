/*
 * A custom view that lists diary entries in a RecyclerView and opens an edit dialog for a single
 * entry. On construction it inflates its layout into itself, takes ObnoVoEntriesViewModel from the
 * hosting activity's scope, and ties both the entries list and the event stream to that activity's
 * lifecycle. An OpenDiaryEntry event shows a dialog and hands its delete button to
 * DeleteEntryClickListener together with the entry id and the dialog.
 */
package co.talvivia.v2.quitgenius.view.diary

import recycler.BaseComponentAdapter
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.bindList
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel
import co.talvivia.v2.quitgenius.modelview.diary.DiaryEntryItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DiaryEntryBinding
import app.databinding.ComponentObnoVoEntriesBinding
import talvobex.DeleteEntryClickListener

@AndroidEntryPoint
class ObnoVoEntriesComponent(context: Context) : Hilt_ObnoVoEntriesComponent(context) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var viewModel: ObnoVoEntriesViewModel

    init {
        val obnoVoBinding = DataBindingUtil.inflate<ComponentObnoVoEntriesBinding>(
            LayoutInflater.from(getContext()), R.layout.component_smoking_diary_entries, this, true
        )
        // The context must be a FragmentActivity or this cast throws. Because the provider is
        // scoped to the activity, every component in the same activity shares one view model
        // instance.
        viewModel = ViewModelProvider(getContext() as FragmentActivity).get(ObnoVoEntriesViewModel::class.java)
        obnoVoBinding.viewModel = viewModel

        val entryAdapter = EntryAdapter()
        obnoVoBinding.entriesList.adapter = entryAdapter
        obnoVoBinding.entriesList.layoutManager = LinearLayoutManager(getContext())
        (getContext() as? LifecycleOwner)?.let { lifecycleOwner ->
            viewModel.getEvents().observe(lifecycleOwner, ::eventReceived)
            viewModel.entries.bindList(lifecycleOwner, entryAdapter)
        }
    }

    private fun eventReceived(action: DiaryEntryItem.DiaryEntryAction) {
        when (action) {
            is DiaryEntryItem.DiaryEntryAction.OpenDiaryEntry -> {
                val editAlert = AlertDialog.Builder(
                    ContextThemeWrapper(context, R.style.AppTheme_Dialog)
                ).setView(R.layout.dialog_edit_smoking_diary_entry)
                    .setCancelable(true)
                    .create()
                editAlert.show()

                // Views given through setView exist only after the dialog is shown, so this lookup
                // must follow show(); if the button is missing, delete is left unwired.
                val deleteButton = editAlert.findViewById<View>(R.id.deleteButton)
                deleteButton?.setOnClickListener(
                    DeleteEntryClickListener(this, action.entryId, editAlert)
                )
            }
        }
    }

    class EntryAdapter : BaseComponentAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseComponentAdapter.BaseComponentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row views itself.
            val binding =
                DataBindingUtil.inflate<DiaryEntryBinding>(inflater, R.layout.item_smoking_diary_entry, parent, false)
            return EntryViewHolder(binding)
        }
    }

    class EntryViewHolder(val binding: DiaryEntryBinding) : BaseComponentAdapter.BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {
            // Rows must be DiaryEntryItem items; any other type throws a
            // ClassCastException.
            binding.entry = value as DiaryEntryItem
        }
    }
}
