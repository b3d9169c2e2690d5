/*
 * Holds composable lambdas that serve as preview samples for expandable text. Most samples call
 * ExpandableTextSection with a header, a body and sometimes an expanded flag. The group sample
 * hands three of those lambdas to DividedElements. The two toggle samples keep their own expanded
 * state with remember and flip it from ExpandableHeader's click handler. The ColumnScope lambdas
 * supply the header's body content.
 */
package app.preview.expandable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import designsystem.bodyText as bodyTextStyle
import co.talvivia.v2.quitgenius.R

object ExpandableTextPreviews {

    /**
     * Fills the full width, inset 20 dp on each side, and takes its color from the divider color
     * resource.
     */
    val dividerPreview = @Composable {
        Divider(
            color = colorResource(id = R.color.ui_element_divider),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
        )
    }

    val expandableTextPreview = @Composable {
        ExpandableTextSection(
            "Expandable Text Preview",
            "5 minutes before your appointment you’ll be able to join the waiting room for your call via the app.",
            initiallyExpanded = true
        )
    }

    /**
     * Same body and expanded flag as expandableTextPreview; only the header text is longer.
     */
    val expandableVeryLongTextPreview = @Composable {
        ExpandableTextSection(
            "Expandable Very Long Very Long Very Long Text Preview",
            "5 minutes before your appointment you’ll be able to join the waiting room for your call via the app.",
            initiallyExpanded = true
        )
    }

    /**
     * Collapsed counterpart of expandableTextPreview, with identical header and body.
     */
    val expandableTextCollapsedPreview = @Composable {
        ExpandableTextSection(
            "Expandable Text Preview",
            "5 minutes before your appointment you’ll be able to join the waiting room for your call via the app.",
            initiallyExpanded = false
        )
    }

    val expandableTextPreviewOne = @Composable {
        ExpandableTextSection(
            "Expandable Text Preview 1",
            "5 minutes before your appointment you’ll be able to join the waiting room for your call via the app.",
            initiallyExpanded = false
        )
    }

    /**
     * No initiallyExpanded is passed, so this sample uses the parameter default of
     * ExpandableTextSection, unlike the samples that set it.
     */
    val expandableTextLongPreview = @Composable {
        ExpandableTextSection(
            "Expandable Text Preview 2",
            "5 minutes before your appointment you’ll be able to join the waiting room for your call via the app. 5 minutes before your appointment you’ll be able to join the waiting room for your call via the app."
        )
    }

    /**
     * Like expandableTextLongPreview, this sample relies on the default for initiallyExpanded, but
     * its body is the single sentence.
     */
    val expandableTextPreviewThree = @Composable {
        ExpandableTextSection(
            "Expandable Text Preview 3",
            "5 minutes before your appointment you’ll be able to join the waiting room for your call via the app."
        )
    }

    val expandableTextGroupPreview = @Composable {
        // The list is built inside the lambda body, so the three sample properties are read only
        // when this composable runs. The samples mix an explicit collapsed flag with two defaults
        // and a short body with a doubled one.
        DividedElements(
            listOf(
                expandableTextPreviewOne,
                expandableTextLongPreview,
                expandableTextPreviewThree
            ),
            modifier = Modifier.padding(8.dp)
        )
    }

    val expandableTextSubHeaderPreview = @Composable {
        // This is the only sample that passes extra, and it uses named arguments for every
        // parameter.
        ExpandableTextSection(
            header = "Expandable Text Preview",
            body = "5 minutes before your appointment you’ll be able to join the waiting room for your call via the app.",
            extra = "Sub Header Preview",
            initiallyExpanded = true
        )
    }

    /**
     * The ColumnScope receiver lets this lambda be passed as ExpandableHeader's body; it renders
     * one Text in the design-system body style.
     */
    val expandableContentPreview: @Composable ColumnScope.() -> Unit = {
        Text(
            "5 minutes before your appointment you’ll be able to join the waiting room for your call via the app.",
            style = bodyTextStyle
        )
    }

    /**
     * Empty content, so the toggle-false sample shows nothing under its header even when expanded.
     */
    val expandableContentEmpty: @Composable ColumnScope.() -> Unit = {}

    val expandableTextToggleTrue = @Composable {
        // Starts at true, so this header first appears expanded; remember keeps the value across
        // recompositions.
        val toggleState = remember { mutableStateOf(true) }
        // Remembered per state instance so the click handler is not recreated on recomposition
        val toggleClick = remember(toggleState) { { toggleState.value = !toggleState.value } }
        // The expanded argument reads toggleState.value, so each click recomposes the header with
        // the flipped value.
        ExpandableHeader(
            header = "Expandable Text Preview",
            body = expandableContentPreview,
            expanded = toggleState.value,
            onClick = toggleClick
        )
    }

    val expandableTextToggleFalse = @Composable {
        // Starts at false, so this header first appears collapsed.
        val toggleState = remember { mutableStateOf(false) }
        val toggleClick = remember(toggleState) { { toggleState.value = !toggleState.value } }
        // Same wiring as expandableTextToggleTrue, but the body is the empty content lambda.
        ExpandableHeader(
            header = "Expandable Text Preview",
            body = expandableContentEmpty,
            expanded = toggleState.value,
            onClick = toggleClick
        )
    }
}
