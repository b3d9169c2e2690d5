/*
 * Adapter for a mixed list of component items, where each item chooses its row layout through its
 * viewType. onCreateViewHolder maps the view type to a generated binding and wraps it in a
 * ComponentViewHolder, which hands the whole item to the layout through one binding variable.
 * areItemsTheSame and getChangePayload override comparison hooks of BaseComponentAdapter, and the
 * items list itself comes from that base class.
 */
package app.journey.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseComponentAdapter
import component.ComponentItem
import app.databinding.*
import app.carousel.CarouselAdapter
import insights.adapter.StatAdapter
import app.ui.DensityUtils
import app.ui.action.*
import insights.viewmodel.*

class ComponentAdapter : BaseComponentAdapter() {

    // The view type comes straight from the item; any value not matched below, such as 9, 13 or
    // 16, falls through to the onboarding layout.
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
                when (viewType) {
                    1 -> {
                        FeaturedBinding.inflate(inflater, parent, false)
                    }
                    2 -> {
                        TickBinding.inflate(inflater, parent, false)
                    }
                    3 -> {
                        LinkBinding.inflate(inflater, parent, false)
                    }
                    4 -> {
                        HorizontalListBinding.inflate(inflater, parent, false)
                    }
                    5 -> {
                        EditBinding.inflate(inflater, parent, false)
                    }
                    6 -> DailyCheckinBinding.inflate(inflater, parent, false)
                    7 -> InsightsStreakBinding.inflate(inflater, parent, false)
                    8 ->
                            CheckTextItemBinders.inflateWeeklyInputBinding(inflater, parent)
                    10 -> StatsBinding.inflate(inflater, parent, false)
                    // Stacked bar rows get a two-column grid with 4 dp gaps and their own
                    // StatAdapter, set once per holder here so that rebinding a recycled holder
                    // keeps them.
                    11 ->
                            StackedBarBinding.inflate(inflater, parent, false).apply {
                                itemList.layoutManager = GridLayoutManager(parent.context, 2)
                                itemList.addItemDecoration(ItemSpacingDecoration2(ITEM_SPACING, null))
                                setStatsViewModel(StatAdapter())
                            }
                    12 ->
                            TrendsChartBinding.inflate(inflater, parent, false)
                    14 ->
                            CarouselBinding.inflate(inflater, parent, false).apply {
                                // The carousel passes 0 as its end spacing, so its first page has
                                // no left gap and its last page no right gap, while the pages in
                                // between sit 4 dp apart.
                                viewPager.addItemDecoration(ItemSpacingDecoration2(ITEM_SPACING, 0))
                                viewPager.adapter = CarouselAdapter()
                            }
                    15 ->
                            ConstraintTextBinding.inflate(inflater, parent, false)
                    17 ->
                            ButtonTextBinding.inflate(inflater, parent, false)
                    18 ->
                            GetGuidanceBinding.inflate(inflater, parent, false)
                    else -> OnboardingBinding.inflate(inflater, parent, false)
                }
        return ComponentViewHolder(binding)
    }

    // Decides whether two items are the same row. Both must be the same listed view-model class
    // and match on the field chosen for that class, such as titleRes for headers or key for
    // insight rows. Mixed classes, or any class not listed, give false and so count as distinct
    // rows.
    override fun areItemsTheSame(newObject: Any, oldObject: Any): Boolean {
        val newItem = newObject as ComponentItem
        val oldItem = oldObject as ComponentItem
        return when {
            newItem is HeaderComponentViewModel && oldItem is HeaderComponentViewModel ->
                    newItem.titleRes == oldItem.titleRes
            newItem is FeaturedComponentViewModel && oldItem is FeaturedComponentViewModel ->
                    newItem.title == oldItem.title && newItem.subtitle == oldItem.subtitle
            newItem is TickComponentViewModel && oldItem is TickComponentViewModel ->
                    newItem.titleRes == oldItem.titleRes
            newItem is LinkComponentViewModel && oldItem is LinkComponentViewModel ->
                    newItem.title == oldItem.title
            newItem is EditComponentViewModel && oldItem is EditComponentViewModel ->
                    newItem.title == oldItem.title
            newItem is ContentItemViewModel && oldItem is ContentItemViewModel ->
                    newItem.title == oldItem.title
            newItem is DailyCheckInComponentViewModel && oldItem is DailyCheckInComponentViewModel ->
                    newItem.title == oldItem.title
            newItem is CheckInInsightsViewModel && oldItem is CheckInInsightsViewModel ->
                    newItem.key == oldItem.key
            newItem is CheckInStatsListViewModel && oldItem is CheckInStatsListViewModel ->
                    newItem.key == oldItem.key
            newItem is TrendsChartViewModel && oldItem is TrendsChartViewModel ->
                    newItem.key == oldItem.key
            // Compares the whole bullet list, so changing any bullet makes the carousel a
            // different item rather than an updated one.
            newItem is BulletCarouselComponentViewModel && oldItem is BulletCarouselComponentViewModel
            -> newItem.items == oldItem.items
            newItem is ActiveIntentionComponentViewModel &&
                oldItem is ActiveIntentionComponentViewModel ->
                    newItem.intentionName == oldItem.intentionName &&
                        newItem.intentionDuration == oldItem.intentionDuration
            newItem is WeeklyInputComponentViewModel && oldItem is WeeklyInputComponentViewModel ->
                    newItem.progress == oldItem.progress
            newItem is BelneNexComponentViewModel &&
                oldItem is BelneNexComponentViewModel ->
                    newItem.title == oldItem.title
            newItem is GetGuidanceComponentViewModel && oldItem is GetGuidanceComponentViewModel ->
                    newItem.title == oldItem.title
            else -> false
        }
    }

    // Only featured items carry a payload, which is the new item itself; every other change
    // returns null.
    override fun getChangePayload(newObject: Any, oldObject: Any): Any? {
        val newItem = newObject as ComponentItem
        val oldItem = oldObject as ComponentItem
        return when {
            newItem is FeaturedComponentViewModel && oldItem is FeaturedComponentViewModel ->
                    newItem
            else -> null
        }
    }

    // The payload list is not read here, so every bind, full or partial, hands the whole item at
    // that position to the holder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as BaseComponentViewHolder).bind(items[position])
    }

    class ComponentViewHolder(val binding: ViewDataBinding) :
            BaseComponentAdapter.BaseComponentViewHolder(binding.root) {
        override fun bind(value: Any) {
            val item = value as ComponentItem
            // data binding variable id of the bound item
            binding.setVariable(52, item)
        }
    }

    companion object {
        /**
         * Shared 4 dp gap in pixels, computed once when the companion is first used.
         */
        private val ITEM_SPACING = DensityUtils.dpToPx(4)
    }
}
