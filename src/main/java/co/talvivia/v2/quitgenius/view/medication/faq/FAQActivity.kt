/*
 * Shows a list of FAQ items. The screen's title, images and FAQ key come from intent extras, which
 * are passed to a factory that builds FaqViewModel. In onCreate the view model's items feed an
 * adapter, and each row binds one ItemViewModel to the item_faq layout.
 */
package co.talvivia.v2.quitgenius.view.medication.faq

import recycler.BaseComponentAdapter
import ai.talvivia.common.base.QGActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BindingUtils
import co.talvivia.v2.quitgenius.R
import app.databinding.CollapsableBinding
import app.databinding.FaqBinding
import app.journey.ui.FaqItemDecoration
import app.viewmodel.faq.FaqViewModel

class FAQActivity : QGActivity() {
    companion object {}

    /**
     * Read on first use. A missing extra, or one that is not an Int, throws
     * IllegalArgumentException named after its key.
     */
    private val title: Int by lazy {
        intent?.extras?.get("title") as? Int
            ?: throw IllegalArgumentException("title")
    }

    private val drawable: Int by lazy {
        intent?.extras?.get("drawable") as? Int
            ?: throw IllegalArgumentException("drawable")
    }

    /**
     * Optional: null when the extra is absent or not an Int, so it never throws.
     */
    private val drawableTint: Int? by lazy {
        intent?.extras?.get("drawableTint") as? Int
    }

    private val background: Int by lazy {
        intent?.extras?.get("background") as? Int
            ?: throw IllegalArgumentException("background")
    }

    private val faqKey: String by lazy {
        intent?.extras?.get("faqKey") as? String
            ?: throw IllegalArgumentException("faqKey")
    }


    private val binding by dataBinding<FaqBinding>(R.layout.activity_faq)
    /**
     * This lambda runs on the first access to viewModel in onCreate, and it forces every lazy
     * extra above. A missing required extra therefore fails the screen at that point.
     */
    private val viewModel by viewModels<FaqViewModel> {
        FaqViewModel.FaqViewModelFactory(title, drawable, drawableTint, background, faqKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val faqAdapter = FaqAdapter()
        binding.apply {
            viewModel = this@FAQActivity.viewModel

            // Ties the adapter's contents to the view model's items, scoped to this activity's
            // lifecycle.
            BindingUtils.bindItems(
                this@FAQActivity.viewModel.items,
                lifecycleOwner = this@FAQActivity,
                faqAdapter
            )

            recyclerView.apply {
                adapter = faqAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(FaqItemDecoration(context))
            }
        }
    }

    /**
     * Ends the screen. The view argument is not used.
     */
    fun doClose(view: View) {
        finish()
    }

    /**
     * Inner so it can use this activity as the inflater context. viewType is ignored, so every row
     * uses item_faq.
     */
    inner class FaqAdapter : BaseComponentAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding: CollapsableBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@FAQActivity),
                R.layout.item_faq,
                parent,
                false
            )
            return FaqViewHolder(itemBinding)
        }
    }

    class FaqViewHolder(private val binding: CollapsableBinding) :
        BaseComponentAdapter.BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {
            // Throws ClassCastException if the adapter is given anything other than an
            // ItemViewModel.
            val item = value as FaqViewModel.ItemViewModel
            binding.apply {
                collapsableViewModel = item
            }
        }
    }

}
