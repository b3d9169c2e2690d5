/*
 * Builds the list of expandable FAQ items for one key and publishes it through LiveData once, at
 * construction. Entries are looked up in FaqContent.entriesByKey and mapped to ItemViewModels, and
 * the first item starts expanded. The nested factory passes in the screen's resource ids and key
 * and creates a new FaqContent for each view model.
 */
package app.viewmodel.faq

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.faq.FaqContent
import co.talvivia.v2.quitgenius.model.faq.FAQEntry

class FaqViewModel(
    val titleResId: Int,
    val descriptionResId: Int,
    val iconResId: Int?,
    val colorResId: Int,
    faqKey: String,
    faqContent: FaqContent
) : ViewModel()
{
    /**
     * Each item owns an ObservableBoolean, so a bound view can toggle expansion without
     * republishing the list; the secondary constructor starts the item collapsed.
     */
    data class ItemViewModel(val title: Int, val content: Int, val drawable: Int?, val expanded: ObservableBoolean){
        constructor(title: Int, content: Int, drawable: Int?): this(title, content, drawable, ObservableBoolean(false))
    }

    var items = MutableLiveData<List<ItemViewModel>>()

    init {
        // Convert FaqEntries to view model list..
        val entries: List<FAQEntry> = FaqContent.entriesByKey[faqKey] ?: listOf()
        val list = entries.map{ faqEntry -> ItemViewModel(faqEntry.title, faqEntry.content, faqEntry.drawable) }
        // Start with the first item expanded..
        list.firstOrNull()?.also { firstItem ->
            firstItem.expanded.set(true)
        }

        // Publish the items..
        items.value = list
    }

    class FaqViewModelFactory(
        private val titleResId: Int,
        private val descriptionResId: Int,
        private val iconResId: Int?,
        private val colorResId: Int,
        private val faqKey: String
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked because this factory returns a FaqViewModel whatever modelClass is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FaqViewModel(
                titleResId,
                descriptionResId,
                iconResId,
                colorResId,
                faqKey,
                FaqContent()
            ) as T
        }
    }
}
