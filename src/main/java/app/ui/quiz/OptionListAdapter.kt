/*
 * Binds a quiz Question's options to list rows, choosing an image or a text layout for each option
 * and styling each row from the option's highlighted, correct and selected flags. getView reuses a
 * recycled row only when its tagged Option has the same kind of media, and it tags every row it
 * returns with its option so the next reuse check can read it. Highlighted options show green or
 * red borders with result ticks, selected ones show a selected border and an optional tick, and
 * the rest show a plain border. Image rows load either a bundled drawable or a file through
 * ImageFileLoader, while text rows mirror the selection in their checkbox.
 */
package app.ui.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.ImageFileLoader
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Option
import co.talvivia.v2.quitgenius.model.journey.Question

/**
 * showTickWhenSelected decides whether a selected option that is not highlighted shows the default
 * tick.
 */
class OptionListAdapter(private val context: Context, val question: Question, val showTickWhenSelected: Boolean) :
    BaseAdapter() {
    override fun getItem(position: Int): Any {
        return question.options[position]
    }

    override fun getCount(): Int {
        return question.options.size
    }

    /**
     * Positions double as ids, so ids follow list order rather than option identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var volitileConvertView = convertView
        val option = question.options[position]
        val isImageOption = option.mediaUrl != null
        // Checkboxes are allowed unless required is exactly 1; for example required = 1 hides
        // them, while null or 2 leaves them allowed.
        val allowCheck: Boolean = (question.required == null || question.required != 1)
        // A recycled row is reused only if its tagged option has the same media kind: a text row
        // (tag mediaUrl null, so false) offered for an image option (true) fails the match and
        // triggers a fresh inflate, and a row with no Option tag counts as text.
        if (volitileConvertView == null ||
            ((volitileConvertView.tag as? Option)?.mediaUrl != null) != isImageOption
        ) {
            val viewId = if (isImageOption) {
                R.layout.list_view_item_quiz_image_option
            } else {
                R.layout.list_view_item_quiz_text_option
            }
            volitileConvertView = LayoutInflater.from(context).inflate(viewId, null)
        }

        val listViewItemQuizOptionLayout =
            volitileConvertView!!.findViewById<LinearLayout>(R.id.listViewItemQuizOptionLayout)
        val checkBox = volitileConvertView.findViewById<CheckBox>(R.id.checkBox)
        val listViewItemQuizOptionTextView =
            volitileConvertView.findViewById<TextView>(R.id.listViewItemQuizOptionTextView)
        val tickImageView =
            volitileConvertView.findViewById<ImageView>(R.id.tickImageView)
        // Highlighted options never show the checkbox, even when checking is allowed.
        val visibility = if (allowCheck && !option.isHighlighted) View.VISIBLE else View.GONE
        checkBox?.visibility = visibility
        if (option.isHighlighted) {
            if (option.isCorrect == true) {
                listViewItemQuizOptionLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_background_border_green)
                // A correct option gets the correct tick only when it was selected. Otherwise the
                // tick is hidden.
                if (option.isSelected) {
                    tickImageView?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_selector_correct
                        )
                    )
                    tickImageView?.visibility = View.VISIBLE
                } else {
                    tickImageView?.visibility = View.INVISIBLE
                }
            } else {
                listViewItemQuizOptionLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_background_border_red)
                tickImageView?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_selector_incorrect
                    )
                )
                tickImageView?.visibility = View.VISIBLE
            }
        } else if (option.isSelected) {
            // For a selected option that is not highlighted, the tick changes only when
            // showTickWhenSelected is set; otherwise its visibility is left as it was.
            listViewItemQuizOptionLayout.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.rounded_background_border_12dp_selected
                )
            if (showTickWhenSelected) {
                tickImageView?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_selector_default
                    )
                )
                tickImageView?.visibility = View.VISIBLE
            }
        } else {
            listViewItemQuizOptionLayout.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_background_border_12dp)
            tickImageView?.visibility = View.INVISIBLE
        }
        if (isImageOption) {
            val listViewItemQuizOptionPictureImageView =
                volitileConvertView.findViewById<ImageView>(R.id.listViewItemQuizOptionPictureImageView)
            if (option.isResourceMedia()) {
                // Three known media keys map to their own drawables, and any other key falls back
                // to the mind image.
                val imageResource = when (option.mediaUrl!!) {
                    "stage1-end-of-stage-quiz-quiz1-lungs-image" -> R.drawable.quiz_option_lungs
                    "stage1-end-of-stage-quiz-quiz1-biceps-image" -> R.drawable.quiz_option_biceps
                    "stage1-end-of-stage-quiz-quiz1-abs-image" -> R.drawable.quiz_option_abs
                    else -> R.drawable.quiz_option_mind
                }
                listViewItemQuizOptionPictureImageView.setImageResource(imageResource)
            } else {
                ImageFileLoader.load(
                    option.getFullPathMediaName(context),
                    listViewItemQuizOptionPictureImageView
                )
            }
        } else {
            // Only text rows sync the checkbox; image rows show selection through the border and
            // tick alone.
            checkBox.isChecked = option.isSelected
        }

        listViewItemQuizOptionTextView.text = option.title
        // Tagging last lets the reuse check at the top of the next getView compare media kinds.
        volitileConvertView.tag = option

        return volitileConvertView

    }
}
