/*
 * Runs the diary screen where the user picks reasons from three lists: other, selected and common
 * (fed by the view model's suggested reasons). Each list gets its own ReasonsAdapter from
 * setupRecyclerView. A tap in any list goes to viewModel.selectReason, and the view model's
 * LiveData then pushes new contents back into the matching adapter. onCreate must bind the view
 * model and the DiaryHandler before it attaches observers and listeners. A Close event, whether
 * observed directly or passed through onEvent, finishes the activity.
 */
package co.talvivia.v2.quitgenius.view.diary

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.ViewModelEvent
import app.callbacks.bindAdapter
import base.common.ui.activity.view.enableKeyboardDismiss
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.diary.ObnoVoReason
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoReasonsViewModel
import shared.app.module.main.adapter.ReasonsAdapter
import app.databinding.ActivitySmokingDiaryReasonsBinding
import shared.app.module.main.presentation.diary.DiaryHandler
import shared.app.module.main.ui.diary.AdapterUpdateObserver
import shared.app.module.main.ui.diary.BaseBindingActivity
import shared.app.module.main.ui.diary.ReasonEditorActionListener
import shared.app.module.main.ui.diary.ReasonKeyListener
import shared.app.module.main.ui.diary.ReasonTextWatcher

class ObnoVoReasonsActivity : BaseBindingActivity() {
    companion object {
        /**
         * Passed as the flags argument of hideSoftInputFromWindow, so the keyboard is hidden with
         * no extra hide options.
         */
        private const val NO_FLAGS = 0
    }

    /**
     * The delegate is first read in onCreate after super.onCreate, so the layout is set up from
     * there.
     */
    val viewBinding by lazyBinding<ActivitySmokingDiaryReasonsBinding>(R.layout.activity_smoking_diary_reasons)
    /**
     * Scoped to this activity, so the same view model instance survives configuration changes and
     * keeps the reason selections.
     */
    val viewModel by viewModels<ObnoVoReasonsViewModel> { defaultViewModelProviderFactory }

    override fun onEvent(event: ViewModelEvent) {
        // The cast assumes only this view model's events reach here; any other ViewModelEvent type throws
        // ClassCastException.
        handleEvent(event as ObnoVoReasonsViewModel.Event)
    }

    /**
     * Acts only when the view is an EditText, using that view's window token. Any other view is
     * ignored and the keyboard stays as it is.
     */
    fun hideKeyboard(view: View) {
        if (view is EditText) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, NO_FLAGS)
        }
    }

    /**
     * Close is the only case; finish() ends the screen without the custom back animation that
     * onBackPressed adds.
     */
    fun handleEvent(event: ObnoVoReasonsViewModel.Event) {
        when (event) {
            ObnoVoReasonsViewModel.Event.Close -> finish()
        }
    }

    /**
     * All three lists share this setup, so a click in any of them calls the same selectReason; the
     * view model alone decides how the lists change. The layout is vertical and not reversed. The
     * adapter is returned so that onCreate can connect it to its data source.
     */
    fun setupRecyclerView(recyclerView: RecyclerView): ReasonsAdapter {
        val adapter = ReasonsAdapter(this)
        adapter.clickListener = object : ReasonsAdapter.ReasonClickListener {
            override fun onReasonClick(reason: ObnoVoReason) {
                viewModel.selectReason(reason)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        return adapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.animation_back_left_to_right, R.anim.animation_back_right_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are set before any observer is attached, so layout expressions already have the
        // view model and handler when the first data arrives.
        viewBinding.viewModel = viewModel
        viewBinding.handler = DiaryHandler(this)

        viewBinding.addTriggerEditText.enableKeyboardDismiss()
        viewModel.events.observe(this, ::handleEvent)

        val otherReasonsAdapter = setupRecyclerView(viewBinding.otherReasonsRecyclerView)
        val selectedReasonsAdapter = setupRecyclerView(viewBinding.selectedReasonsRecyclerView)
        val commonReasonsAdapter = setupRecyclerView(viewBinding.commonReasonsRecyclerView)

        viewBinding.addTriggerEditText.setOnEditorActionListener(
            ReasonEditorActionListener(this)
        )

        // The binding field is nullable, so the text watcher and key listener are attached only
        // when the inflated layout has this view.
        viewBinding.otherReasonEditText?.let {
            it.addTextChangedListener(
                ReasonTextWatcher(
                    otherReasonsAdapter,
                    this
                )
            )
            it.setOnKeyListener(ReasonKeyListener(this))
        }

        // Unlike the other two lists, other reasons reach their adapter through
        // AdapterUpdateObserver. It is the same adapter the text watcher above was given.
        viewModel.otherReasons.observe(this, AdapterUpdateObserver(otherReasonsAdapter))

        viewModel.suggestedReasons.bindAdapter(this, commonReasonsAdapter)
        viewModel.selectedReasons.bindAdapter(this, selectedReasonsAdapter)
    }
}
