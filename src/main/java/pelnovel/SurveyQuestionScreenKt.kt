/*
 * Draws one survey question as a scrolling, centred column with an uppercased maroon caption, the
 * title, and then one selector per answer. Each tap passes that answer to the caller's callback.
 * Selection state comes only from each answer's isSelected flag.
 */
package pelnovel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preview.expandable.SelectorItem
import app.preview.expandable.SelectorType
import app.ui.theme.AppTypography
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.belnenex.SurveyAnswer

@Composable
fun renderSurvey(caption: String, title: String, answers: List<SurveyAnswer>, onAnswerClick: (SurveyAnswer) -> Unit, modifier: Modifier = Modifier) {
    // Padding comes after verticalScroll, so the 24dp inset scrolls with the content instead of
    // framing it.
    Column(modifier = modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = caption.uppercase(),
            style = AppTypography.caption.copy(
                color = colorResource(id = R.color.background_maroon),
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = title, style = AppTypography.title)
        Spacer(modifier = Modifier.height(16.dp))
        renderAnswers(answers, onAnswerClick)
    }
}

@Composable
fun renderAnswers(answers: List<SurveyAnswer>, onAnswerClick: (SurveyAnswer) -> Unit) {
    for ((index, answer) in answers.withIndex()) {
        val selectionType = if (answer.isSelected) SelectorType.Selected else SelectorType.Default
        // The click lambda is remembered with the callback and answer as keys, so it keeps the
        // same instance across recompositions until either of them changes.
        SelectorItem(selectorType = selectionType, text = answer.text, onClick = remember(onAnswerClick, answer) {
            { onAnswerClick(answer) }
        })
        // Spacers go only between items: three answers get spacers after indexes 0 and 1, and an
        // empty list draws nothing.
        if (index < answers.size - 1) {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
