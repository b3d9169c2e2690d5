/*
 * Runs one multiple-choice question screen: it takes the question at questionIndex from the card,
 * shows its options in a grid when any option has media and in a list otherwise, and toggles
 * option selection on taps. The isSelected and isHighlighted flags on the option objects are state
 * shared with OptionListAdapter and subclasses, so any change to them is followed by
 * notifyDataSetChanged. After every tap, nextEnabled is recomputed, and subclasses decide in
 * onNextClick what the next button does. Property initializers and init blocks run in declaration
 * order, so listView, gridView and question must stay declared above the second init block.
 */
package app.ui.itemclick

import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.databinding.ChoiceGridBinding
import app.exercise.card.BaseCardViewModel
import app.ui.quiz.OptionListAdapter
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Card
import co.talvivia.v2.quitgenius.model.journey.Question
import logging.Logger

abstract class ExpandableCardViewModel(
    activity: AppCompatActivity,
    card: Card,
    binding: ChoiceGridBinding,
    val questionIndex: Int,
    val checkMode: Boolean
) : BaseCardViewModel(activity, card) {
    var answered = ObservableBoolean(false)
    var buttonTextRes = ObservableInt(R.string.continueText)
    var title = ObservableField<String>()
    var subtitle = ObservableField<String>()
    var nextEnabled = ObservableBoolean()
    var feedback = ObservableField<String?>()

    init {
        this.activity = activity
    }

    val listView: ListView = binding.listView
    val gridView: GridView = binding.gridView
    /**
     * An out-of-range index, such as 3 on a card with three questions, yields a placeholder with
     * id -1, which the init block below treats as a signal to close the screen.
     */
    var question: Question = try {
        card.questions[questionIndex]
    } catch (e: IndexOutOfBoundsException) {
        Question(-1, "", options = emptyList())
    }

    /**
     * Assigned only for a real question; on the id -1 path, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quizOptionItemAdapter: OptionListAdapter

    init {
        if (question.id == -1)
            navigator.finishActivity(activity)
        else {
            quizOptionItemAdapter = OptionListAdapter(activity, question, checkMode)

            listView.setOnItemClickListener { _: AdapterView<*>?, view: View?, position: Int, _: Long ->
                onOptionClick(view!!, position)
            }

            gridView.setOnItemClickListener { _: AdapterView<*>?, view: View?, position: Int, _: Long ->
                onOptionClick(view!!, position)
            }

            // Clears selection and highlight on the options, so the card opens with nothing chosen
            // and nextEnabled starts false unless required is 0.
            question.options.forEach { it.isSelected = false }
            // When required is 1, the single-option text is used; otherwise the text is formatted
            // with the required count and the option count, for example 2 and 5.
            val subtitleText = when (question.required) {
                1 -> activity.getString(R.string.expandedCardQuizSubtitleOneOption)
                else -> activity.getString(
                    R.string.expandedCardQuizSubtitleMoreOptions, question.required, question.options.size
                )
            }
            title.set(question.title)
            subtitle.set(subtitleText)
            question.options.forEach { it.isHighlighted = false }

            // A single option with a mediaUrl is enough to switch the whole question to the grid.
            val isGrid = question.options.any { it.mediaUrl != null }
            if (isGrid) {
                gridView.adapter = quizOptionItemAdapter
                gridView.visibility = View.VISIBLE
                listView.visibility = View.GONE
            } else {
                listView.adapter = quizOptionItemAdapter
                listView.visibility = View.VISIBLE
                gridView.visibility = View.GONE
            }

            updateButtonState()
        }
    }

    open fun onOptionClick(view: View, position: Int) {
        try {
            // In single-choice mode, the previous pick is cleared before toggling. Tapping the
            // already selected option clears it and then toggles it back to true, so it stays
            // selected.
            if (question.required == 1) {
                getSelectedOption()?.isSelected = false
            }
            question.options[position].isSelected = !question.options[position].isSelected
            quizOptionItemAdapter.notifyDataSetChanged()
            updateButtonState()
        } catch (e: Exception) {
            // A failing tap, such as one with a position outside the options, is logged and
            // otherwise ignored.
            Logger.log(e)
        }
    }

    fun getSelectedOption() = question.options.find { it.isSelected }

    fun updateButtonState() {
        val selectedCount = question.options.count { it.isSelected }
        // The match must be exact, so with required 2, selecting three options disables the button
        // again.
        nextEnabled.set(selectedCount == question.required)
    }

    abstract fun onNextClick(view: View)

    fun doClose(view: View) {
        navigator.finishActivity(activity)
    }
}
