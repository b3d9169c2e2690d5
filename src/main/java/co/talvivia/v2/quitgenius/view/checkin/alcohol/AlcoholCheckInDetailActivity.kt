/*
 * Runs the detailed alcohol check-in: it shows the view model's check-in items in a vertical list
 * and acts on the view model's actions. Done reports RESULT_OK to the screen that started it,
 * which then finishes too. A back press reports RESULT_CANCELED instead. The post-check-in actions
 * open PostAlcoholCheckInActivity as not addiction-free, optionally with a fewer-drinks count.
 */
package co.talvivia.v2.quitgenius.view.checkin.alcohol

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import common.android.ui.kit.BindingListAdapter.ViewHolder as BaseViewHolder
import app.mvvm.ViewModelEvent
import app.callbacks.bindTo
import app.client.main.core.view.base.checkin.BaseCheckInDetailActivity
import app.client.main.core.view.base.checkin.CheckInItemsAdapter
import app.client.main.core.data.model.checkin.CheckInItem
import app.databinding.ActivityCheckInAlcoholDetailBinding
import app.databinding.ItemAlcoholCheckInBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.AlcoholCheckInDetailViewModel

class AlcoholCheckInDetailActivity : BaseCheckInDetailActivity() {
    private val viewBinding: ActivityCheckInAlcoholDetailBinding by bindContentView(R.layout.activity_check_in_alcohol_detail)
    val viewModel by viewModels<AlcoholCheckInDetailViewModel>()

    override fun onEvent(event: ViewModelEvent) {
        when (event) {
            AlcoholCheckInDetailViewModel.Action.Close -> close()
            AlcoholCheckInDetailViewModel.Action.OpenPostCheckIn -> {
                startActivity(PostAlcoholCheckInActivity.createIntent(this, false))
            }
            is AlcoholCheckInDetailViewModel.Action.OpenPostCheckInWithFewerDrinks -> {
                // Built by hand with the same extra keys that
                // PostAlcoholCheckInActivity.createIntent writes.
                val intent = Intent(this, PostAlcoholCheckInActivity::class.java)
                intent.putExtra("isAddictionFree", false)
                intent.putExtra("fewerDrinks", event.fewerDrinks)
                startActivity(intent)
            }
            AlcoholCheckInDetailViewModel.Action.Done -> {
                // Setting the result before finish lets AlcoholCheckInActivity see RESULT_OK for
                // request 289 and close as well.
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> super.onEvent(event)
        }
    }

    override fun onBackPressed() {
        // The result is set before dispatching back so the caller stays open.
        setResult(Activity.RESULT_CANCELED)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel
        viewModel.events.observe(this, ::onEvent)

        val adapter = CheckInItemsAdapter(this)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter

        // The adapter is refreshed from checkInItems for as long as this activity is alive.
        viewModel.checkInItems.bindTo(this, adapter)
    }

    companion object {}

    /**
     * Holds one item row's binding and hands each CheckInItem to its item variable.
     */
    inner class ItemViewHolder(val binding: ItemAlcoholCheckInBinding) :
        BaseViewHolder<CheckInItem>(binding.root) {
        override fun bind(value: CheckInItem) {
            binding.item = value
        }
    }
}
