/*
 * Displays one journey stage as a Compose screen driven by the uiState flow of
 * StageDetailViewModel. The stage id, title and pack flag travel as intent extras built by
 * createIntent, and onCreate only checks that extras exist before rendering. Content lays out a
 * scrolling list whose first item is the large header and whose other items are the stage's steps.
 * A collapsed title bar is overlaid on the list and a primary button is pinned below it. Tapping a
 * step or the button hands parameters to an OpenStepUseCase, and any result that comes back closes
 * this screen.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import co.talvivia.v2.quitgenius.modelview.journey.StageDetailViewModel
import components.CollapsedTopBar
import components.CollapsedTopBarHeight
import components.ExpandedTopBar
import components.ExpandedTopBarHeight
import components.PrimaryButton
import components.StepItem
import dagger.hilt.android.AndroidEntryPoint
import text.resolveString
import app.ui.theme.PelagoTheme as AppTheme
import app.ui.theme.AppTypography.body as BodyStyle
import app.ui.theme.AppTypography.title as TitleStyle
import app.usecase.journey.OpenStepUseCase
import statusbar.StatusBarUtils as StatusBarHelper

@AndroidEntryPoint
class StageDetailActivity: Hilt_StageDetailActivity() {
    companion object {
        /**
         * Extra key shared by createIntent and the check in onCreate; the other two extras use
         * literal keys.
         */
        const val STAGE_ID = "stageId"

        fun createIntent(context: Context, stageId: Int, stageTitle: String, isPack: Boolean): Intent =
            Intent(context, StageDetailActivity::class.java)
                .putExtra(STAGE_ID, stageId)
                .putExtra("stageTitle", stageTitle)
                .putExtra("isPack", isPack)
    }

    /**
     * Any result from an activity started here closes this screen, whatever its request or result
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 rather than null for a missing key, so this test is true only when the
        // intent carries no extras bundle at all.
        if (intent.extras?.getInt(STAGE_ID) == null) finish()
        setContent {
            AppTheme {
                Content()
            }
        }
    }

    @Composable
    fun Content(model: StageDetailViewModel = viewModel()) {
        val viewState by model.uiState.collectAsState()
        // This runs on every recomposition of Content, so the status bar follows headerColour
        // whenever the state changes.
        StatusBarHelper.setStatusBarColor(window, resources.getColor(viewState.headerColour))
        val listState = rememberLazyListState()
        val density = LocalDensity.current
        // Scroll distance after which the expanded header is hidden behind the collapsed bar
        val threshold = with(density) { ExpandedTopBarHeight.toPx() } - with(density) { CollapsedTopBarHeight.toPx() }
        // derivedStateOf recomposes readers only when the boolean flips, not on every scrolled
        // pixel. For example, with an expanded height of 200dp, a collapsed height of 56dp and
        // density 2, the threshold is 400 - 112 = 288px. The flag turns true past 288px of scroll
        // into the header and stays true once a step item is the first visible item.
        val isPastThreshold by remember {
            derivedStateOf {
                listState.firstVisibleItemScrollOffset > threshold || listState.firstVisibleItemIndex > 0
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1F) gives the list and its overlay all the height left over after the button,
            // which keeps the button fixed at the bottom.
            Box(
                modifier = Modifier.weight(1F),
            ) {
                LazyColumn(state = listState) {
                    item {
                        // The header is the list's first item, so it scrolls away with the list;
                        // its back action finishes the activity.
                        ExpandedTopBar(viewState.stageBackground, { finish() }) {
                            // When no status is shown, a 24dp spacer keeps the title at the same
                            // offset as the status row's top padding.
                            if (viewState.stageStatus.showStatus) {
                                Row(
                                    modifier = Modifier.padding(top = 24.dp),
                                ) {
                                    Image(
                                        painter = painterResource(id = viewState.stageStatus.statusIcon),
                                        contentDescription = viewState.stageStatus.statusText.resolveString(),
                                        contentScale = ContentScale.Inside,
                                    )
                                    Text(
                                        text = viewState.stageStatus.statusText.resolveString(),
                                        modifier = Modifier.padding(start = 8.dp),
                                        style = BodyStyle,
                                    )
                                }
                            } else {
                                Spacer(modifier = Modifier.height(24.dp))
                            }
                            Text(
                                text = viewState.stageTitle,
                                modifier = Modifier.padding(top = 24.dp),
                                style = TitleStyle,
                            )
                            Text(
                                text = viewState.stageDescription,
                                modifier = Modifier.padding(top = 12.dp),
                                style = BodyStyle,
                            )
                        }
                    }
                    // Step ids act as stable keys, and LazyColumn rejects duplicate keys, so ids
                    // must be unique within a stage. Each step carries its own use case, context
                    // and stage, so a tap opens that step directly.
                    items(viewState.steps, key = { step -> step.id }) { step ->
                        StepItem(
                            step = step,
                            onClick = {
                                step.openStepUseCase.openStep(
                                    OpenStepUseCase.Params(step.context, step.stage!!, step.step, false),
                                )
                            },
                        )
                    }
                }
                // The bar is drawn after the LazyColumn inside the same Box, so it overlays the
                // list; it is passed the flag computed above.
                CollapsedTopBar(viewState.stageTitle, isPastThreshold, colorResource(viewState.headerColour))
            }
            // The button opens the view model's nextStep rather than a tapped step, and
            // buttonEnabled from the state decides whether it can be pressed.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                text = viewState.buttonState.buttonText.resolveString(),
                isEnabled = viewState.buttonState.buttonEnabled,
                onClick = {
                    model.openStepUseCase.openStep(
                        OpenStepUseCase.Params(model.context, model.stage, model.nextStep, false),
                    )
                },
            )
        }
    }
}
